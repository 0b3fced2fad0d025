/*
 * Dialog button handler on Tab_A. It closes the dialog and posts a token-only request to the base
 * URL plus the addtoday path through the app's shared Volley queue. TodayResponseListener and
 * TodayErrorListener handle the reply.
 */
package com.ui;

import com.android.volley.Request;
import android.content.DialogInterface;

import com.app.kkcarApp;
import com.calvabex.hello.R;

class TodayRequestClickListener implements DialogInterface.OnClickListener {
    private final Tab_A tab;

    TodayRequestClickListener(Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String url = tab.getString(R.string.base_urlnew) + tab.getString(R.string.addtoday_url);
        // 1 = POST
        TokenRequest stringRequest = new TokenRequest(this, Request.Method.POST, url,
                new TodayResponseListener(this), new TodayErrorListener(this));
        kkcarApp.getRequestQueue().add(stringRequest);
    }
}
