package com.ui.main4;

import android.view.View;

import com.android.volley.toolbox.StringRequest;

/**
 * Every click hands the same prebuilt request to AboutAty.checkUpdate.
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
        activity.checkUpdate(request);
    }
}
