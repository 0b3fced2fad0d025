/*
 * Holds the shop shown in the bottom panel and, on click, passes its latitude and longitude to the
 * activity's openDrivingRoute.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

/**
 * @category 重要_地理位置_导航
 * 
 */
class LocationAty3NavListener implements View.OnClickListener {
	final LocationAty3 activity;
	private final ShopInfo shop;

	LocationAty3NavListener(LocationAty3 pLocationAty3, ShopInfo pShop) {
		activity = pLocationAty3;
		shop = pShop;
	}

	@Override
	public void onClick(View v) {
		activity.openDrivingRoute(shop.getLatitude(), shop.getLongitude());
	}
}
