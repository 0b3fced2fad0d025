/*
 * Caches one news row's views; they are found once when the row is inflated and stored as the
 * row's tag for reuse.
 */
package com.ui.new2;

import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder {
    ImageView iconView;
    TextView timeView;
    TextView stickView;
    TextView titleView;
    TextView subtitleView;
    final NewsAdapter adapter;

    NewsViewHolder(NewsAdapter adapter) {
        this.adapter = adapter;
    }
}
