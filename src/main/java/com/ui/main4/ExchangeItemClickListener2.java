/*
 * Handles taps on rows of the host activity's pointsList. It looks up the tapped record in the
 * same activity's pointsData and opens MyjfbuydeAty with that record's id under the "id" key.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bean.ShopItem;

class ExchangeItemClickListener2 implements AdapterView.OnItemClickListener {
    final ExchangeRecordResponseListener host;
    ExchangeItemClickListener2(ExchangeRecordResponseListener host) {
        this.host = host;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes pointsData directly, so this list must be the one the adapter was
        // built from, in the same order.
        ShopItem si = host.host.pointsData.get(position);
        String dataId = si.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", dataId);
        host.host.openActivity(MyjfbuydeAty.class, bundle);
    }
}
