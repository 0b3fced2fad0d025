/*
 * Holds the views of one search-result row, looked up once when VipListAdapter2 inflates the row
 * and reused whenever the row is recycled.
 */
package com.ui.vippush2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

 class VipViewHolder {
	TextView sold;
	TextView detail;
	TextView name;
	TextView distance;
	TextView nowPrice;
	TextView oldPrice;
	ImageView image;
	RatingBar ratingBar;
	LinearLayout itemLayout;
	final VipListAdapter2 adapter;
	VipViewHolder(VipListAdapter2 adapter) {
		this.adapter = adapter;
	}
}
