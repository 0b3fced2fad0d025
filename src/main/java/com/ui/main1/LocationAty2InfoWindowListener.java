/*
 * Hides the map's popup info window when it is tapped, reaching the map through the marker
 * listener that created this listener and through that listener's activity.
 */
package com.ui.main1;

import com.baidu.mapapi.map.InfoWindow;

class LocationAty2InfoWindowListener implements InfoWindow.OnInfoWindowClickListener {
	final LocationAty2MarkerClickListener markerListener;

	LocationAty2InfoWindowListener(
			LocationAty2MarkerClickListener pLocationAty2MarkerClickListener) {
		markerListener = pLocationAty2MarkerClickListener;
	}

	@Override
	public void onInfoWindowClick() {
		markerListener.activity.baiduMap.hideInfoWindow();
	}
}
