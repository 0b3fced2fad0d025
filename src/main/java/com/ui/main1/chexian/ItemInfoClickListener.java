/*
 * When a row's info icon is tapped, shows the item's note, stored as origin, in a popup anchored
 * below the icon.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.bean.GoodsInfoBean;

class ItemInfoClickListener implements View.OnClickListener {
	final InsuranceListAdapter adapter;
	private final GoodsInfoBean bean;

	ItemInfoClickListener(InsuranceListAdapter adapter, GoodsInfoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		adapter.showPopup(v, bean.getOrigin());
	}
}
