/*
 * On click, passes the stored shop's latitude and longitude to the activity's navigateTo, which
 * handles the route itself.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

/**
 * @category 重要_地理位置_航线
 * 
 */
class LocationAty3RouteListener implements View.OnClickListener {
	final LocationAty3 activity;
	private final ShopInfo shop;

	LocationAty3RouteListener(LocationAty3 pLocationAty3, ShopInfo pShop) {
		activity = pLocationAty3;
		shop = pShop;
	}

	@Override
	public void onClick(View v) {
		activity.navigateTo(shop.getLatitude(), shop.getLongitude());
	}
}
