/*
 * Caches the views of one KKserveAdapter grid cell, so getView looks them up once per inflated
 * view and reuses them through the view's tag.
 */
package com.ui.kkserve;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class KKserveHolder {
    ImageView image;
    TextView name;
    TextView divider;
    LinearLayout itemLayout;
    final KKserveAdapter adapter;

    KKserveHolder(KKserveAdapter kKserveAdapter) {
        this.adapter = kKserveAdapter;
    }
}
