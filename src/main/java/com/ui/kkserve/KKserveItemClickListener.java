/*
 * Opens kkserveAty2 for one grid cell's bean, putting its id under typeid and the activity's
 * serviceType under one in a Bundle. serviceType is read at click time, so it reflects the latest
 * response.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.bean.KkserverBean;

class KKserveItemClickListener implements View.OnClickListener {
    final KKserveAdapter adapter;
    private final KkserverBean bean;

    KKserveItemClickListener(KKserveAdapter kKserveAdapter, KkserverBean shop) {
        this.adapter = kKserveAdapter;
        this.bean = shop;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("typeid", this.bean.getId());
        bundle.putString("one", this.adapter.activity.serviceType);
        this.adapter.activity.openActivity(kkserveAty2.class, bundle);
    }
}
