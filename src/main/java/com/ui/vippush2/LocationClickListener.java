/*
 * Opens LocationAty4 for the current shop after replacing the app-wide shop info with the ShopInfo
 * that DetailCallback built on the activity.
 */
package com.ui.vippush2;

import android.view.View;

import com.app.kkcarApp;
import com.ui.main1.LocationAty4;

class LocationClickListener
	implements android.view.View.OnClickListener {
	final DetailCallback parent;

	LocationClickListener(DetailCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View paramView) {
		kkcarApp.getInstance().clearShopInfo();
		kkcarApp.getInstance().setShopInfo(parent.activity.shop);
		parent.activity.openActivity(LocationAty4.class);
	}
}
