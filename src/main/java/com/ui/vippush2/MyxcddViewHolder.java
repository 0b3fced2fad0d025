/*
 * Caches the child views of one order row so MyxcddAdapter looks them up once per inflation and
 * reuses them on recycling.
 */
package com.ui.vippush2;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

 class MyxcddViewHolder {
	TextView name;
	TextView time;
	TextView note;
	TextView orderNo;
	Button commentButton;
	LinearLayout itemLayout;
	final MyxcddAdapter adapter;

	MyxcddViewHolder(MyxcddAdapter adapter) {
		this.adapter = adapter;
	}
}
