/*
 * On click, passes the stored shop's latitude and longitude to the activity's navigateTo, which
 * handles the route itself.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

/**
 * @category 重要_地理位置_航线事件
 * 
 */
class LocationAty2RouteListener implements View.OnClickListener {
	final LocationAty2 activity;
	private final ShopInfo shop;

	LocationAty2RouteListener(LocationAty2 pLocationAty2, ShopInfo pShop) {
		activity = pLocationAty2;
		shop = pShop;
	}

	@Override
	public void onClick(View v) {
		activity.navigateTo(shop.getLatitude(), shop.getLongitude());
	}
}
