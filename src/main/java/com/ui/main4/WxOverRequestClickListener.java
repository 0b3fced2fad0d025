/*
 * Click handler that shows progress and posts a WxOverRequest to the URL built from the
 * base_urlnew and mywxover_url string resources. The reply goes to WxOverResponseListener and
 * failures go to the activity's error listener.
 */
package com.ui.main4;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;

class WxOverRequestClickListener implements View.OnClickListener {
    final MywxdeDetailListener host;
    WxOverRequestClickListener(MywxdeDetailListener host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.activity.showProgress();
        String url = host.activity.getString(R.string.base_urlnew) + host.activity.getString(R.string.mywxover_url);
        // method 1 = POST
        WxOverRequest mr = new WxOverRequest(this, Request.Method.POST, url, new WxOverResponseListener(this), host.activity.createErrorListener());
        host.activity.addRequest(mr);
    }
}
