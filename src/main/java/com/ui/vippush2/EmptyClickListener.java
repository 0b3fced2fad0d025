/*
 * Click listener with an empty body, set by ShopListAdapter on rows of an unrecognized type so
 * tapping them does nothing.
 */
package com.ui.vippush2;

import android.view.View;

 class EmptyClickListener implements View.OnClickListener {
	final ShopListAdapter adapter;

	EmptyClickListener(ShopListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// 其他类型不响应点击
	}
}
