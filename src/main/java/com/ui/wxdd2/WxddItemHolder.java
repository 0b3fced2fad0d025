/*
 * Row view holder kept in each order row's tag, so recycled rows reuse their child views without
 * new lookups.
 */
package com.ui.wxdd2;

import android.widget.LinearLayout;
import android.widget.TextView;

class WxddItemHolder {
	TextView nameView, timeView, noteView;
	LinearLayout llt;
	final WxddListAdapter adapter;

	WxddItemHolder(WxddListAdapter adapter) {
		this.adapter = adapter;
	}
}
