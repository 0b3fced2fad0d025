/*
 * Caches the views of one order row so MyShopOrderAdapter finds them once per inflated row.
 * getView fills every view field before storing the holder in the row's tag.
 */
package com.ui.shoping2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderItemHolder {
    TextView actionView;
    LinearLayout container;
    ImageView image;
    TextView commentView;
    TextView moneyView;
    TextView numView;
    TextView oldPriceView;
    final MyShopOrderAdapter parent;
    TextView sellerView;
    TextView statusView;
    TextView titleView;
    TextView totalView;

    OrderItemHolder(MyShopOrderAdapter adapter) {
        this.parent = adapter;
    }
}
