/*
 * Buy-now button handler that ShopDetailResponseListener builds from the product reply. On click
 * it passes the stored values in a Bundle to BuypuseAty.
 */
package com.ui.main2;

import android.os.Bundle;
import android.view.View;

class BuyNowClickListener implements View.OnClickListener {

    private final String itemId;
    private final String total;
    private final String note;
    private final String picUrl;
    private final String nowPriceText;
    private final String oldPriceText;
    final ShopDetailResponseListener responseListener;

    /**
     * ShopDetailResponseListener passes the product title as total, the formatted 单价：…元 text as
     * nowPrice and the bare nowprice value as oldPrice, so the Bundle keys carry those values.
     */
    BuyNowClickListener(ShopDetailResponseListener listener, String id, String total,
        String note, String picUrl, String nowPrice, String oldPrice) {
        this.responseListener = listener;
        this.itemId = id;
        this.total = total;
        this.note = note;
        this.picUrl = picUrl;
        this.nowPriceText = nowPrice;
        this.oldPriceText = oldPrice;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // A receiver looks each value up by these exact key strings, so renaming a key here cuts
        // it off from its reader.
        bundle.putString("id", itemId);
        bundle.putString("tetal", total);
        bundle.putString("note", note);
        bundle.putString("url", picUrl);
        bundle.putString("pice", nowPriceText);
        bundle.putString("pice1", oldPriceText);
        responseListener.shopDetailAty.openActivity(BuypuseAty.class, bundle);
    }
}
