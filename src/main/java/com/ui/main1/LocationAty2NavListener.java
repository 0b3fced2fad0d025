/*
 * Holds the shop shown in the bottom panel and, on click, passes its latitude and longitude to the
 * activity's openDrivingRoute.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

/**
 * @category 重要_地理位置_导航事件
 * 
 */
class LocationAty2NavListener implements View.OnClickListener {
	final LocationAty2 activity;
	private final ShopInfo shop;

	LocationAty2NavListener(LocationAty2 pLocationAty2, ShopInfo pShop) {
		activity = pLocationAty2;
		shop = pShop;
	}

	@Override
	public void onClick(View v) {
		activity.openDrivingRoute(shop.getLatitude(), shop.getLongitude());
	}
}
