/*
 * Opens Vipdetail for a tapped shop in the card-wash list. It sends the shop's id, its xcid, type
 * "1", a fixed shop-type label and the distance in kilometres.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

import java.text.DecimalFormat;

/*
 * item点击监听
 */
class VipItemClickListener implements View.OnClickListener {
    final CleaningCardAdapter adapter;
    private final ShopItem shopInfo;

    VipItemClickListener(CleaningCardAdapter adapter, ShopItem shopInfo) {
        this.adapter = adapter;
        this.shopInfo = shopInfo;
    }

    @Override
    public void onClick(View arg0) {
        Bundle bundle = new Bundle();
        bundle.putString("id", shopInfo.getId());
        bundle.putString("xcid", shopInfo.getXcid());
        // The distance is recomputed from this item rather than read from keyword, which holds
        // whichever row was bound last. A distance of "1234" metres becomes "1.23", which is sent
        // as "juli" without a unit and also written back to keyword.
        float well = Float.parseFloat(shopInfo.getDistance());
        float result = well / 1000;

        DecimalFormat df = new DecimalFormat("0.00");
        adapter.cardList.keyword = df.format(result);
        bundle.putString("type", "1");
        bundle.putString("shoptype", "洗车卡店");
        bundle.putString("juli", adapter.cardList.keyword);
        adapter.cardList.openActivity(Vipdetail.class, bundle);
    }

}
