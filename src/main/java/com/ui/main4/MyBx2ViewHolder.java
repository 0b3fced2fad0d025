/*
 * Caches one MyBx2 row's three TextViews so recycled rows skip findViewById.
 */
package com.ui.main4;

import android.widget.TextView;

class MyBx2ViewHolder {
	final MyBx2Adapter adapter;
	TextView tvName;
	TextView tvPremium;
	TextView tvCoverage;

	MyBx2ViewHolder(MyBx2Adapter adapter) {
		this.adapter=adapter;
	}
}
