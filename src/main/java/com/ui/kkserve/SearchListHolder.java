/*
 * Caches the eleven views of one search result row, so SearchListAdapter finds them once per
 * inflated view and reuses them through the view's tag.
 */
package com.ui.kkserve;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SearchListHolder {
    ImageView image;
    TextView title;
    TextView stickLabel;
    TextView note;
    TextView price;
    TextView oldPrice;
    TextView payCount;
    TextView seller;
    TextView type;
    TextView distance;
    LinearLayout itemLayout;
    final SearchListAdapter adapter;

    SearchListHolder(SearchListAdapter searchListAdapter) {
        this.adapter = searchListAdapter;
    }
}
