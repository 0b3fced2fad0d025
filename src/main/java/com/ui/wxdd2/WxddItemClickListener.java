/*
 * Row click handler for the order list: it opens the repair detail screen and passes the row's
 * order id in the "id" extra that MywxdeAty2 reads.
 */
package com.ui.wxdd2;

import android.os.Bundle;
import android.view.View;

import com.bean.WxddBean;

class WxddItemClickListener implements View.OnClickListener {
	final WxddListAdapter adapter;
	private final WxddBean bean;

	WxddItemClickListener(WxddListAdapter adapter, WxddBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("id", bean.getId());
		adapter.callback.activity.openActivity(MywxdeAty2.class, bundle);
	}
}
