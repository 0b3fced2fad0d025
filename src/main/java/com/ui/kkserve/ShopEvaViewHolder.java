/*
 * Holds the image strip and three text views of one list row; ShopEvaAdapter fills it once and
 * reuses it through the row's tag.
 */
package com.ui.kkserve;

import android.widget.LinearLayout;
import android.widget.TextView;

class ShopEvaViewHolder {
    LinearLayout imagesLayout;
    TextView nicknameView;
    TextView noteView;
    TextView timeView;
    final ShopEvaAdapter adapter;

    ShopEvaViewHolder(ShopEvaAdapter adapter) {
        this.adapter = adapter;
    }
}
