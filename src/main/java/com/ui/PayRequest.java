/*
 * Volley string request for a Tab_B22 card purchase. Its form carries the session token, the card
 * id that CardInfoCallback left in emptyText, the order id, the pay type and an empty ip field.
 */
package com.ui;

import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class PayRequest extends com.android.volley.toolbox.StringRequest {
    private final String orderId;
    private final String payType;
    final Tab_B22 tab;

    PayRequest(Tab_B22 tab, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String orderId, String payType) {
        super(method, url, listener, errorListener);
        this.tab = tab;
        this.orderId = orderId;
        this.payType = payType;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", kkcarApp.getToken());
        map.put("id", tab.emptyText);
        map.put("ddh", orderId);
        map.put("paytype", payType);
        map.put("ip", "");
        return map;
    }
}
