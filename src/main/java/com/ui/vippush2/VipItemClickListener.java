/*
 * Opens Vipdetail for one shop row. It passes the row's id and xcid, a fixed type "1", the title
 * of its wash type and its distance divided by 1000.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bean.ShopItem;

class VipItemClickListener implements android.view.View.OnClickListener {

    final VipListAdapter owner;
    private final ShopItem item;

    VipItemClickListener(VipListAdapter viplistadapter, ShopItem shopitem) {
        owner = viplistadapter;
        item = shopitem;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("xcid", item.getXcid());
        String s = "";
        // Linear scan of the activity's loaded shop types. The last matching id wins, and no match
        // leaves the title empty.
        for (int i = 0; i < owner.activity.shopTypes.size(); i++) {
            if (owner.activity.shopTypes.get(i).getId().equals(item.getWashType())) {
                s = owner.activity.shopTypes.get(i).getTitle();
            }
        }
        Log.e("vip列表", (new StringBuilder())
                .append("shoptype")
                .append(s)
                .toString());
        bundle.putString("type", "1");
        bundle.putString("shoptype", s);
        // Example: "2500" becomes "2.5"; a non-numeric distance throws NumberFormatException
        // before anything opens.
        bundle.putString("juli", (new StringBuilder())
                .append(Float.parseFloat(item.getDistance()) / 1000F)
                .toString());

        owner.activity.openActivity(Vipdetail.class, bundle);
    }
}
