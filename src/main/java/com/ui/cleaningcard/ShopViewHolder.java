/*
 * Holds the icon, container and three text views of one ShopAllAdapter row, along with the adapter
 * that made it.
 */
package com.ui.cleaningcard;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShopViewHolder {
    final ShopAllAdapter adapter;
    ImageView icon;
    LinearLayout container;
    TextView titleView;
    TextView detailView;
    TextView subtitleView;

    ShopViewHolder(final ShopAllAdapter shopAllAdapter) {
        adapter = shopAllAdapter;
    }
}
