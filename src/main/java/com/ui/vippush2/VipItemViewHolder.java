/*
 * Caches the views of one shop row so VipListAdapter can rebind a recycled row without repeating
 * findViewById.
 */
package com.ui.vippush2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class VipItemViewHolder {

    LinearLayout container;
    TextView cost;
    TextView detail;
    final VipListAdapter owner;
    TextView type;
    TextView name;
    TextView distance;
    TextView nowPrice;
    TextView oldPrice;
    TextView topTag;
    ImageView image;
    RatingBar rating;

    VipItemViewHolder(VipListAdapter viplistadapter) {
        owner = viplistadapter;
    }
}
