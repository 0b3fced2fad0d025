/*
 * Caches the views of one nearby-seller row, including the clickable root layout, and is stored as
 * the row's tag so NearShopAdapter can rebind recycled rows without new lookups.
 */
package com.ui.main1;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class NearShopViewHolder {
    final NearShopAty nearShopAty;

    TextView count;

    TextView distance;

    ImageView image;

    RelativeLayout layout;

    RatingBar ratingBar;

    TextView time;

    TextView title;

    NearShopViewHolder(final NearShopAty nearShopAty) {
        this.nearShopAty = nearShopAty;
    }
}
