package com.ui.main4;

import android.view.View;

import com.android.volley.toolbox.StringRequest;

/**
 * Every click hands a request like the prebuilt one to AboutAty.checkUpdate (Volley drops the
 * listener of a request once it has been answered, so an answered one is not sent again).
 */
class UpdateClickListener implements android.view.View.OnClickListener {

    UpdateClickListener(AboutAty aboutaty, StringRequest stringrequest)
    {
        activity = aboutaty;
        request = stringrequest;
    }
    final AboutAty activity;
    private final StringRequest request;

    @Override
    public void onClick(View view)
    {
        activity.checkUpdate(new StringRequest(request.getUrl(), new AboutVersionResponse(activity), activity.createErrorListener()));
    }
}
