/*
 * Holds one TixianMingxi row's four TextViews and item layout, found once when the row is
 * inflated.
 */
package com.ui.main4;

import android.widget.LinearLayout;
import android.widget.TextView;

class TixianMingxiViewHolder {
	final TixianMingxiAdapter adapter;
	TextView tvProcessTime;
	TextView tvApplyTime;
	TextView tvStatus;
	TextView tvAmount;
	LinearLayout itemLayout;

	TixianMingxiViewHolder(TixianMingxiAdapter adapter) {
		this.adapter=adapter;
	}
}
