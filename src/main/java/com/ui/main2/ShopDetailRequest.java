/*
 * Volley string request for the shop detail whose only form parameter is the item id. shopId is
 * read from the activity when Volley builds the parameters, which it does for POST and PUT bodies.
 */
package com.ui.main2;

import java.util.HashMap;
import java.util.Map;

class ShopDetailRequest extends com.android.volley.toolbox.StringRequest {

    final Shopsetailaty shopDetailAty;

    ShopDetailRequest(Shopsetailaty aty, int method, String url,
        com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.shopDetailAty = aty;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", shopDetailAty.shopId);
        return params;
    }
}
