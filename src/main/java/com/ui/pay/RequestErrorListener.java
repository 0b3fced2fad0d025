/*
 * Error listener of the user info request. It ignores the error, so the cached balance stays
 * shown.
 */
package com.ui.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RequestErrorListener implements Response.ErrorListener {
    final MymoneyAty activity;

    RequestErrorListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
