/*
 * Opens kkservedetailAty for a fuwu-type row of ShopAllAty. goodsid comes from the item, while
 * juli and xichetype come from the activity's distance and shopType, so every such row passes the
 * same distance with km appended, e.g. "2.3" becomes "2.3km".
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;
import com.ui.kkserve.kkservedetailAty;

 class ServiceClickListener implements View.OnClickListener {
	private final ShopItem bean;
	final ShopListAdapter adapter;

	ServiceClickListener(ShopListAdapter adapter, ShopItem bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// 跳转至服务详情界面
		Bundle bundle = new Bundle();
		bundle.putString("goodsid", bean.getId());
		bundle.putString("juli", adapter.activity.distance + "km");
		bundle.putString("xichetype", adapter.activity.shopType);
		adapter.activity.openActivity(kkservedetailAty.class, bundle);
	}
}
