/*
 * Caches the title, price, image and container views of one shop row for ShopListAdapter to reuse
 * when rows are recycled.
 */
package com.ui.vippush2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

 class ShopViewHolder {
	TextView title;
	TextView money;
	TextView oldPrice;
	ImageView image;
	LinearLayout itemLayout;
	final ShopListAdapter adapter;

	ShopViewHolder(ShopListAdapter adapter) {
		this.adapter = adapter;
	}
}
