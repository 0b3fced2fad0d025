/*
 * Holds the row views that OffersAdapter looks up once per inflated row; it is stored as the row's
 * tag so recycled rows skip findViewById.
 */
package com.ui.main3;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class ViewHolder {
	LinearLayout tabcList;
	LinearLayout itemLayout;
	TextView title;
	TextView time;
	TextView oldPrice;
	TextView newPrice;
	RatingBar ratingBar;
	TextView count;
	ImageView image;
	final OffersAdapter adapter;

	ViewHolder(OffersAdapter adapter) {
		this.adapter = adapter;
	}
}
