/*
 * POST request that buys the goods shown on the detail screen. getParams sends the login token and
 * the detail activity's id, reached through the dialog listener, the click listener and
 * ShopDetailResponse.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class ExchangeRequest extends StringRequest {

    ExchangeRequest(ExchangeConfirmDialogListener exchangeconfirmdialoglistener, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener)
    {
        super(i, s, listener, errorlistener);
        parent = exchangeconfirmdialoglistener;
    }

    final ExchangeConfirmDialogListener parent;

    @Override
    protected Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("token", kkcarApp.getToken());
        // Read when Volley builds the body, not when the request is created.
        hashmap.put("id", parent.parent.parent.activity.id);
        return hashmap;
    }
}
