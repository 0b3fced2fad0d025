/*
 * Holds the view references of one inflated search-result row, so SearchResultAdapter can rebind a
 * recycled row without calling findViewById again.
 */
package com.ui.cleaningcard;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class SearchResultViewHolder {

	TextView costView, detailView, nameView, distanceView, nowPriceView, oldPriceView;
	ImageView imageView;
	RatingBar ratingBar;
	LinearLayout tagsLayout;

	SearchResultViewHolder(SearchResultAdapter searchResultAdapter) {
		
		this.adapter=searchResultAdapter;
		
	}
	final SearchResultAdapter adapter;
}
