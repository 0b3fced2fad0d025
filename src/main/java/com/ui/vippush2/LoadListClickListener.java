/*
 * On click, shows the progress indicator and posts a Volley request to the base URL followed by
 * the viplist path. ViplistRequest supplies the form fields, and NearbyResponseListener handles
 * the reply and closes the indicator.
 */
package com.ui.vippush2;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;

class LoadListClickListener implements View.OnClickListener {

    final Viplist activity;

    LoadListClickListener(Viplist viplist) {
        activity = viplist;
    }

    @Override
    public void onClick(View view) {
        activity.showProgress();

        String url = new StringBuilder()
                .append(activity.getString(R.string.base_urlnew))
                .append(activity.getString(R.string.er_viplist_url))
                .toString();
        ViplistRequest viplistrequest = new ViplistRequest(
                this, Request.Method.POST, url, new NearbyResponseListener(this), activity.createErrorListener());
        activity.addRequest(viplistrequest);
    }
}
