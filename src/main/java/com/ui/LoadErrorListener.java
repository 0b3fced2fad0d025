/*
 * Volley error listener that first hides BaseActivity's progress indicator and then toasts a
 * generic network error. The VolleyError's details are not used.
 */
package com.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.util.ToastUtils;

class LoadErrorListener implements Response.ErrorListener {
    final BaseActivity activity;

    LoadErrorListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        activity.dismissProgress();
        ToastUtils.showNetworkError();
    }
}
