/*
 * Caches the child views of one card-wash list row, so CleaningCardAdapter looks them up only once
 * per inflated view. It is stored as the row's tag and refilled on each bind.
 */
package com.ui.cleaningcard;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class ViewHolder {
    TextView cost;
    TextView detail;
    TextView itemType;
    TextView name;// 名称
    TextView distance;// 距离
    TextView nowPrice;
    TextView oldPrice;
    TextView topTag;// 是否置顶
    ImageView image;
    RatingBar ratingBar;
    LinearLayout itemLayout;
}
