/*
 * Caches one list row's image, text views and clickable container. ShopListAdapter looks these up
 * once per inflated row and later reuses them through the row's view tag.
 */
package com.ui.shoping2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShopItemViewHolder {
    ImageView image;
    TextView title;
    TextView note;
    TextView price;
    TextView oldPrice;
    TextView buyCount;
    final ShopListAdapter owner;
    LinearLayout container;

    ShopItemViewHolder(ShopListAdapter shopListAdapter) {
        owner = shopListAdapter;
    }
}
