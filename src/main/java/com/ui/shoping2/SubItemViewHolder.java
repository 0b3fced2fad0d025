/*
 * Caches the image, name and clickable layout of one sub-item cell so recycled cells skip
 * findViewById.
 */
package com.ui.shoping2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SubItemViewHolder {
    final SubItemAdapter owner;

    ImageView imageView;

    TextView nameText;

    LinearLayout clickArea;

    SubItemViewHolder(SubItemAdapter owner) {
        this.owner = owner;
    }
}
