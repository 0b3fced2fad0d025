/*
 * Holds the views of one order row (container, money, seller name, order number, time and comment
 * button) so MyXcOrderAdapter can reuse them.
 */
package com.ui.kkserve;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
	final MyXcOrderAdapter adapter;
	  LinearLayout itemLayout;
	  TextView money;
	  TextView sellerName;
	  TextView orderNo;
	  TextView time;
	  Button commentButton;
	  
	  ItemViewHolder(MyXcOrderAdapter adapter) {
	    this.adapter = adapter;
	  }
}
