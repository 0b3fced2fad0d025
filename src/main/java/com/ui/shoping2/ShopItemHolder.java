/*
 * Caches the image, layout and text views of one search grid cell for SearchGridAdapter.
 */
package com.ui.shoping2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShopItemHolder {
    ImageView image;
    LinearLayout layout;
    TextView text;
    final SearchGridAdapter parent;

    ShopItemHolder(SearchGridAdapter adapter) {
        this.parent = adapter;
    }
}
