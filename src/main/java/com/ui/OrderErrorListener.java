/*
 * Volley error handler for a Tab_B22 request: hides the progress indicator and shows the network
 * error toast.
 */
package com.ui;

import com.util.ToastUtils;

class OrderErrorListener implements com.android.volley.Response.ErrorListener {
    final Tab_B22 tab;

    OrderErrorListener(Tab_B22 tab) {
        this.tab = tab;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        tab.dismissProgress();
        ToastUtils.showNetworkError();
    }
}
