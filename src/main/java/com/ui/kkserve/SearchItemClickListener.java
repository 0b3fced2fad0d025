/*
 * Opens kkservedetailAty for one search result, passing goodsid, xichetype and the juli text.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.bean.KkserverListBean;

class SearchItemClickListener implements View.OnClickListener {
    final SearchListAdapter adapter;
    private final KkserverListBean bean;

    SearchItemClickListener(SearchListAdapter adapter, KkserverListBean kkserverText) {
        this.adapter = adapter;
        this.bean = kkserverText;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", this.bean.getId());
        // juli "1500" parses to 1500.0, divides to 1.5 and becomes "1.5km", the same text the row
        // shows. A null or non-numeric juli throws here.
        bundle.putString("juli", new StringBuilder(String.valueOf(Double.parseDouble(this.bean.getJuli()) / 1000.0d)).append("km").toString());
        bundle.putString("xichetype", this.bean.getXichetype());
        this.adapter.activity.openActivity(kkservedetailAty.class, bundle);
    }
}
