/*
 * Caches the image and container views of one coupon row, so a recycled row needs no fresh view
 * lookups.
 */
package com.ui.main4;

import android.widget.ImageView;
import android.widget.LinearLayout;

class DaijinquanViewHolder {
    ImageView image;
    LinearLayout container;
    final MyDaijinquanAdapter adapter;

    DaijinquanViewHolder(final MyDaijinquanAdapter adapter) {
        this.adapter = adapter;
    }
}
