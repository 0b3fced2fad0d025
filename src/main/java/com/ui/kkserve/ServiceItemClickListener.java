/*
 * Row click handler for the other-services list. It opens a new detail screen, passing the item's
 * id as goodsid and the current detail's distance string as juli.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.bean.KkseverdetailBean;

class ServiceItemClickListener implements View.OnClickListener {
	final OtherServiceAdapter adapter;
	private final KkseverdetailBean bean;

	ServiceItemClickListener(OtherServiceAdapter adapter, KkseverdetailBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("goodsid", bean.getId());
		bundle.putString("juli", adapter.activity.distance);
		adapter.activity.openActivity(kkservedetailAty.class, bundle);
	}
}
