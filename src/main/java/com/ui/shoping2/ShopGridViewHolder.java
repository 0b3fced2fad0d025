/*
 * Caches the image, name, divider and clickable layout of one grid cell so recycled cells skip
 * findViewById.
 */
package com.ui.shoping2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ShopGridViewHolder {
    final ShopGridAdapter owner;

    ImageView imageView;

    TextView nameText,dividerText;

    LinearLayout itemLayout;

    ShopGridViewHolder(ShopGridAdapter owner) {
        this.owner = owner;
    }
}
