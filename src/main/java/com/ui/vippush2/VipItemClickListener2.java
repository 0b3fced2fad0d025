/*
 * Opens Vipdetail for a search-result row, passing the item's id and xcid and its juli divided by
 * 1000 as a string; for example juli "2500" is passed as "2.5".
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

 class VipItemClickListener2 implements View.OnClickListener {
	private final ShopItem bean;
	final VipListAdapter2 adapter;

	VipItemClickListener2(VipListAdapter2 adapter, ShopItem bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("id", bean.getId());
		bundle.putString("xcid", bean.getXcid());
		bundle.putString("juli", Float.parseFloat(bean.getDistance()) / 1000 + "");
		adapter.owner.activity.openActivity(Vipdetail.class,
				bundle);
	}
}
