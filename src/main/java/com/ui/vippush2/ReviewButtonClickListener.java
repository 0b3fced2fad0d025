/*
 * Opens CommentAty from an order row's review button, passing type "1" and the order number of the
 * bean captured when the row was bound.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

import com.bean.XCbean;
import com.ui.comment.CommentAty;

 class ReviewButtonClickListener implements View.OnClickListener {
	private final XCbean bean;
	final MyxcddAdapter adapter;

	ReviewButtonClickListener(MyxcddAdapter adapter, XCbean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bun = new Bundle();
		bun.putString("type", "1");
		bun.putString("ddh", bean.getDdh());
		adapter.owner.activity
				.openActivity(CommentAty.class, bun);

	}
	
}
