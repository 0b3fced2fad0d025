/*
 * Confirm button of the exchange dialog. It dismisses the dialog, builds the purchase URL from two
 * string resources and queues an ExchangeRequest. The reply goes to ExchangeResultResponse.
 */
package com.ui.main4;

import com.android.volley.Request;
import android.content.DialogInterface;

import com.calvabex.hello.R;
import com.util.SharedPrefsUtils;

class ExchangeConfirmDialogListener implements android.content.DialogInterface.OnClickListener {

    ExchangeConfirmDialogListener(ExchangeConfirmClickListener exchangeconfirmclicklistener)
    {
        parent = exchangeconfirmclicklistener;
    }

    final ExchangeConfirmClickListener parent;

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Dismisses the dialog stored by ExchangeConfirmClickListener rather than the
        // dialoginterface argument.
        parent.parent.activity.dialog.dismiss();
        String url = (new StringBuilder(String.valueOf(parent.parent.activity.getString(R.string.base_urlnew)))).append(parent.parent.activity.getString(R.string.myjfshopbuy_url)).toString();
        // The goods id is read later, in ExchangeRequest.getParams.
        ExchangeRequest exchangerequest = new ExchangeRequest(this, Request.Method.POST, url, new ExchangeResultResponse(this), parent.parent.activity.createErrorListener());
        SharedPrefsUtils.getDefaultPref("myjf");
        // parent.parent leads through ExchangeConfirmClickListener and ShopDetailResponse to the
        // detail activity, whose queue takes the request.
        parent.parent.activity.addRequest(exchangerequest);
    }
}
