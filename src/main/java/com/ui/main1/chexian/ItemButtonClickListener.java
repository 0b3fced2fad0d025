/*
 * Toggles a row's button between blue and gray and keeps the bean's category in step: blue means
 * "1" and gray means empty.
 */
package com.ui.main1.chexian;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.bean.GoodsInfoBean;
import com.calvabex.hello.R;

class ItemButtonClickListener implements View.OnClickListener {
	final InsuranceListAdapter adapter;
	private final Button button;
	private final GoodsInfoBean bean;

	ItemButtonClickListener(InsuranceListAdapter adapter, Button button, GoodsInfoBean bean) {
		this.adapter = adapter;
		this.button = button;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// The current background color is the state, so the background must be a ColorDrawable.
		// Any color other than blue counts as off and switches to blue.
		if (((ColorDrawable) (button.getBackground())).getColor() == adapter.activity.getResources().getColor(R.color.color_tblue)) {
			bean.setCategory("");
			button.setBackgroundColor(adapter.activity.getResources().getColor(R.color.color_gray));
		} else {
			bean.setCategory("1");
			button.setBackgroundColor(adapter.activity.getResources().getColor(R.color.color_tblue));
		}
	}
}
