/*
 * Opens ShopAty2 for the tapped member-card seller, passing its seller id, consumption and current
 * price under the keys "id", "num" and "pice". The position indexes the activity's vipCards list
 * directly, so rows must map one-to-one to that list with no header rows ahead of them.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MeVipItemClickListener implements AdapterView.OnItemClickListener {
    final MeVipResponseListener responseListener;

    MeVipItemClickListener(final MeVipResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final Bundle bundle = new Bundle();
        bundle.putString("id", responseListener.activity.vipCards.get(position).getSellerId());
        // Under "num" this passes consumption, while MeVipRowClickListener passes cost under the
        // same key.
        bundle.putString("num", responseListener.activity.vipCards.get(position).getConsumption());
        bundle.putString("pice", responseListener.activity.vipCards.get(position).getNowPrice());
        responseListener.activity.openActivity(ShopAty2.class, bundle);
    }
}
