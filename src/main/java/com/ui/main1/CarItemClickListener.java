/*
 * Handles taps on the seller's card list. A real card opens the purchase screen, with its details
 * passed in a Bundle. The placeholder entry, added when loading fails, opens the VIP screen
 * instead and closes this one.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CarItemClickListener implements AdapterView.OnItemClickListener {
    final CarListCallback outer;

    CarItemClickListener(CarListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String cardId = outer.activity.items.get(position).getId();
        // The "ceshi" id marks the single placeholder item that CarListCallback inserts when the
        // server returns a non-success status.
        if (!"ceshi".equals(cardId)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", cardId);
            bundle.putString("name", outer.activity.items.get(position).getName());
            bundle.putString("yue", outer.activity.items.get(position).getBalance());
            bundle.putString("nowpice", outer.activity.items.get(position).getNowPrice());
            bundle.putString("note", outer.activity.items.get(position).getNote());
            // The seller id comes from parts[1], the same value CarListRequest sends as sellerid.
            bundle.putString("note1", outer.activity.parts[1]);
            outer.activity.openActivity(ErweimabuyAty.class, bundle);
        } else {
            outer.activity.openActivity(VipAty.class);
            outer.activity.finish();
        }
    }
}
