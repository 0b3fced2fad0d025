/*
 * Caches the four views of one comment row, so VipdetailAdapter can rebind recycled rows without
 * repeated lookups.
 */
package com.ui.cleaningcard;

import android.widget.LinearLayout;
import android.widget.TextView;

class VipdetailViewHolder {

	VipdetailViewHolder(VipdetailAdapter vipdetailAdapter){
		this.adapter=vipdetailAdapter;
	}
	TextView titleView;
	LinearLayout imageContainer;
	TextView subtitleView;
	TextView maskedPlateView;
	final VipdetailAdapter adapter;
}
