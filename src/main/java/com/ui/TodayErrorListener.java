/*
 * Volley error handler for the request TodayRequestClickListener sends: it shows a toast, and no
 * retry or other change follows.
 */
package com.ui;

import com.util.ToastUtils;

class TodayErrorListener implements com.android.volley.Response.ErrorListener {
    final TodayRequestClickListener owner;

    TodayErrorListener(TodayRequestClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        ToastUtils.showToast("");
    }
}
