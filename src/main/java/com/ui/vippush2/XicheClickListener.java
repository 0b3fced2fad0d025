/*
 * Opens Vipdetail from an xiche-type shop row with type "2", using ShopAllAty's sellerId as id and
 * the item's own id as xcid, plus the activity's shopType and distance; the distance goes
 * unchanged, without the km suffix that ServiceClickListener adds.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

 class XicheClickListener implements View.OnClickListener {
	private final ShopItem bean;
	final ShopListAdapter adapter;

	XicheClickListener(ShopListAdapter adapter, ShopItem bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("id", adapter.activity.sellerId);
		bundle.putString("xcid", bean.getId());
		bundle.putString("shoptype", adapter.activity.shopType);
		bundle.putString("juli", adapter.activity.distance);
		bundle.putString("type","2");
		adapter.activity.openActivity(Vipdetail.class,
				bundle);

	}
}
