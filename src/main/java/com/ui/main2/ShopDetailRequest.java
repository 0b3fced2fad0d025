package com.ui.main2;

import java.util.HashMap;
import java.util.Map;

class ShopDetailRequest extends com.android.volley.toolbox.aa {

    final Shopsetailaty shopDetailAty;

    ShopDetailRequest(Shopsetailaty aty, int method, String url,
        com.android.volley.v listener, com.android.volley.u errorListener) {
        super(method, url, listener, errorListener);
        this.shopDetailAty = aty;
    }

    /**
     * The shop id is the only request parameter; no token is sent.
     */
    @Override
    protected Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        params.put("id", shopDetailAty.shopId);
        return params;
    }
}
