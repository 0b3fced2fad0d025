/*
 * Button handler that asks LocationAty to start navigation toward the coordinates of the ShopInfo
 * bound at construction.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

class LocationRouteListener implements View.OnClickListener {
	final LocationAty outer;
	private final ShopInfo poiInfo;

	LocationRouteListener(LocationAty outer, ShopInfo poiInfo) {
		this.outer = outer;
		this.poiInfo = poiInfo;
	}

	@Override
	public void onClick(View v) {
		outer.startNavigation(poiInfo.getLatitude(), poiInfo.getLongitude());
	}
}
