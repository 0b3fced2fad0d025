/*
 * Holds the text views and layout of one list row, tied to the AddressAdapter that created it.
 */
package com.ui.shoping2;

import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
	TextView nameView;
	TextView priceView;
	TextView statusView;
	TextView timeView;
	TextView countView;
	LinearLayout itemLayout;
	final AddressAdapter adapter;

	ItemViewHolder(AddressAdapter bookAdpter) {
		adapter = bookAdpter;
	}
}
