/*
 * Keeps the three text views of one coin-detail row, so recycled rows skip findViewById.
 */
package com.ui.pay;

import android.widget.TextView;

class MymoneyDetailViewHolder {

	final MymoneyDetailAdapter adapter;
	TextView nameView;
	TextView timeView;
	TextView noteView;

	MymoneyDetailViewHolder(MymoneyDetailAdapter adapter) {
		this.adapter = adapter;
	}

}
