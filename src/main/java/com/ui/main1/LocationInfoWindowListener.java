/*
 * When the user taps the shop-name bubble shown by LocationMarkerClickListener, it is hidden again
 * through LocationAty's map.
 */
package com.ui.main1;

import com.baidu.mapapi.map.InfoWindow;

class LocationInfoWindowListener implements InfoWindow.OnInfoWindowClickListener {
	final LocationMarkerClickListener outer;

	LocationInfoWindowListener(LocationMarkerClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onInfoWindowClick() {
		outer.outer.baiduMap.hideInfoWindow();
	}
}
