/*
 * Opens the comment screen for one order row: a click puts type "4" and the row's order number
 * under "ddh" into the extras, then launches CommentAty through the adapter's activity.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.bean.XCbean;
import com.ui.comment.CommentAty;

class CommentLaunchListener implements View.OnClickListener {
	final MyXcOrderAdapter adapter;
	@Override
	public void onClick(View v) {
		Bundle extras = new Bundle();
		extras.putString("type", "4");
		// The order number is read from the bean when the click happens, not when the listener is
		// built.
		extras.putString("ddh", this.bean.getDdh());
		adapter.activity.openActivity(CommentAty.class, extras);
	}
	
	private final XCbean bean;
	CommentLaunchListener(MyXcOrderAdapter adapter, XCbean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}
}
