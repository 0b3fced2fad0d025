package com.ui.kkserve;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fields other than adapter start null and must be filled by whoever creates the holder.
 */
class ItemViewHolder {
	final MyXcOrderAdapter adapter;
	  LinearLayout layout;
	  TextView moneyView;
	  TextView nameView;
	  TextView priceView;
	  TextView timeView;
	  Button button;
	  
	  ItemViewHolder(MyXcOrderAdapter adapter) {
	    this.adapter = adapter;
	  }
}
