package com.ui.main1;

import java.util.HashMap;
import java.util.Map;

class MeVipRequest extends com.android.volley.toolbox.aa {
    final  MeVipAty activity;
    MeVipRequest(final MeVipAty activity, final int n, final String s, final com.android.volley.v v, final com.android.volley.u u) {
        this.activity = activity;
        super(n, s, v, u);
    }

    @Override
    protected Map<String, String> n() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("", this.activity.cardId);
        return hashMap;
    }
}
