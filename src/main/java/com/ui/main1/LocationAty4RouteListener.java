/*
 * On click, passes the stored shop's latitude and longitude to the activity's navigateTo, which
 * handles the route itself.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

/**
 * @category 重要_地理位置_航线设置
 * 
 */
class LocationAty4RouteListener implements View.OnClickListener {
	final LocationAty4 activity;
	private final ShopInfo shop;

	LocationAty4RouteListener(LocationAty4 pLocationAty4, ShopInfo pShop) {
		activity = pLocationAty4;
		shop = pShop;
	}

	@Override
	public void onClick(View v) {
		activity.navigateTo(shop.getLatitude(), shop.getLongitude());
	}
}
