/*
 * Button handler that asks LocationAty for a driving route to the latitude and longitude of the
 * ShopInfo captured at construction.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

class LocationRouteToListener implements View.OnClickListener {
	final LocationAty outer;
	private final ShopInfo poiInfo;

	LocationRouteToListener(LocationAty outer, ShopInfo poiInfo) {
		this.outer = outer;
		this.poiInfo = poiInfo;
	}

	@Override
	public void onClick(View v) {
		outer.startDrivingRoute(poiInfo.getLatitude(), poiInfo.getLongitude());
	}
}
