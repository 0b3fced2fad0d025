/*
 * Hides the map's popup info window when it is tapped, reaching the map through the marker
 * listener that created this listener and through that listener's activity.
 */
package com.ui.main1;

import com.baidu.mapapi.map.InfoWindow;

/**
 * @category 重要_地理位置_信息窗口点击事件
 * 
 */
class LocationAty4InfoWindowListener implements InfoWindow.OnInfoWindowClickListener {
	final LocationAty4MarkerClickListener markerListener;

	LocationAty4InfoWindowListener(
			LocationAty4MarkerClickListener pLocationAty4MarkerClickListener) {
		markerListener = pLocationAty4MarkerClickListener;
	}

	@Override
	public void onInfoWindowClick() {
		markerListener.activity.baiduMap.hideInfoWindow();
	}
}
