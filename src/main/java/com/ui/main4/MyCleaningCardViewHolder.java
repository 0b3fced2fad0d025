/*
 * Holds one cleaning card row's three TextViews so recycled rows skip findViewById lookups.
 */
package com.ui.main4;

import android.widget.TextView;

class MyCleaningCardViewHolder {
	final MyCleaningCardAdapter adapter;

	TextView tvShopName;
	TextView tvUseTime;
	TextView tvCardNum;
	MyCleaningCardViewHolder(MyCleaningCardAdapter adapter) {
		this.adapter=adapter;
	}
}
