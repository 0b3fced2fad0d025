/*
 * Keeps the image, name and clickable container of one grid cell, so GoodsGridAdapter avoids
 * repeated lookups on recycled views.
 */
package com.ui.kkserve;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GoodsItemHolder {
	final GoodsGridAdapter adapter;
	GoodsItemHolder(GoodsGridAdapter adapter) {
		this.adapter = adapter;
	}
	  ImageView imageView;
	  TextView nameView;
	  LinearLayout layout;
}
