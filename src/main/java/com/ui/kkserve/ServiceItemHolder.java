/*
 * View holder caching the lookups of one other-services row. OtherServiceAdapter fills these
 * fields once per inflated row and reads them back through the view tag.
 */
package com.ui.kkserve;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ServiceItemHolder {
	final OtherServiceAdapter adapter;

	ServiceItemHolder(OtherServiceAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView image;
	LinearLayout layout;
	TextView title;
	TextView note;
	TextView money;
	TextView oldPrice;
	TextView payCount;
	TextView topBadge;
	TextView seller;
	TextView type;
	TextView distance;

}
