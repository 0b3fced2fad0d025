/*
 * Holds the shop shown in the bottom panel and, on click, passes its latitude and longitude to the
 * activity's openDrivingRoute.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

/**
 * @category 重要_地理位置_导航处理
 * 
 */
class LocationAty4NavListener implements View.OnClickListener {
	final LocationAty4 activity;
	private final ShopInfo shop;

	LocationAty4NavListener(LocationAty4 pLocationAty4, ShopInfo pShop) {
		activity = pLocationAty4;
		shop = pShop;
	}

	@Override
	public void onClick(View v) {
		activity.openDrivingRoute(shop.getLatitude(), shop.getLongitude());
	}
}
