/*
 * Holds the eight row views that ShoplistAdapter finds when inflating a shopinglist_item,
 * including the topFlag marker, so reused rows are bound without further lookups.
 */
package com.ui.shoping2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShoplistViewHolder {
    ImageView image;
    TextView buyNum;
    LinearLayout infoLayout;
    TextView money;
    TextView note;
    TextView oldPrice;
    TextView title;
    TextView topFlag;
    final ShoplistAdapter host;

    ShoplistViewHolder(ShoplistAdapter shoplistAdapter) {
        this.host = shoplistAdapter;
    }
}
