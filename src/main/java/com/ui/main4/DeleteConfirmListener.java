/*
 * Positive button of the delete dialog. It closes the dialog, shows progress and queues a
 * DeleteCarRequest for the chosen car. The reply goes to a DeleteCarResponse that carries the same
 * row position.
 */
package com.ui.main4;

import com.android.volley.Request;
import android.content.DialogInterface;

import com.calvabex.hello.R;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {

    DeleteConfirmListener(CarMenuItemListener carmenuitemlistener, int i, String s)
    {
        parent = carmenuitemlistener;
        position = i;
        carId = s;
    }
    final CarMenuItemListener parent;
    private final String carId;
    private final int position;

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        parent.activity.showProgress();
        // The URL is the base URL resource followed by the delete path resource, joined with no
        // separator added.
        String url = (new StringBuilder(String.valueOf(parent.activity.getString(R.string.base_urlnew)))).append(parent.activity.getString(R.string.mylovecardd_url)).toString();
        DeleteCarRequest deletecarrequest = new DeleteCarRequest(this, Request.Method.POST, url, new DeleteCarResponse(this, position), parent.activity.createErrorListener(), carId);
        parent.activity.addRequest(deletecarrequest);
    }
}
