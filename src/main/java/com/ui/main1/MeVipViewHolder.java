/*
 * Caches the views of one member-card row and is stored as the row's tag, so MeVipAdapter can
 * rebind a recycled row without repeating findViewById lookups.
 */
package com.ui.main1;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class MeVipViewHolder {
    TextView count;

    ImageView image;

    TextView nowPrice;

    TextView oldPrice;

    RatingBar ratingBar;

    TextView title;
    final MeVipAdapter adapter;

    MeVipViewHolder(final MeVipAdapter adapter) {
        this.adapter = adapter;
    }
}
