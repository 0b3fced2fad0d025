/*
 * Opens kkservedetailAty for one list row's bean, passing goodsid, xichetype and the juli text
 * formatted the same way the row shows it.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.bean.KkserverListBean;

class KkserverItemClickListener implements View.OnClickListener {
    final KkserverListAdapter adapter;
    private final KkserverListBean bean;

    KkserverItemClickListener(KkserverListAdapter adapter, KkserverListBean kkserverlistText) {
        this.adapter = adapter;
        this.bean = kkserverlistText;
    }

    @Override
    public void onClick(View arg0) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", this.bean.getId());
        // juli is parsed as a double and divided by 1000, so "2500" gives 2.5 and the text
        // "2.5km". A null or non-numeric juli makes parseDouble throw.
        bundle.putString("juli", new StringBuilder(String.valueOf(Double.parseDouble(this.bean.getJuli()) / 1000.0d)).append("km").toString());
        bundle.putString("xichetype", this.bean.getXichetype());
        this.adapter.activity.openActivity(kkservedetailAty.class, bundle);
    }
}
