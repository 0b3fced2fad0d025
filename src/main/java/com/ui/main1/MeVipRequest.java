/*
 * Volley string request for the member-card screen whose form body holds one field, the activity's
 * cardId. Volley reads it when building the body, so cardId must be set before the request is
 * sent.
 */
package com.ui.main1;

import java.util.HashMap;
import java.util.Map;

class MeVipRequest extends com.android.volley.toolbox.StringRequest {
    final  MeVipAty activity;
    MeVipRequest(final MeVipAty activity, final int n, final String s, final com.android.volley.Response.Listener v, final com.android.volley.Response.ErrorListener u) {
        super(n, s, v, u);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("", this.activity.cardId);
        return hashMap;
    }
}
