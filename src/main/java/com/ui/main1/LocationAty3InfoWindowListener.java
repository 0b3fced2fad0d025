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
class LocationAty3InfoWindowListener implements InfoWindow.OnInfoWindowClickListener {
	final LocationAty3MarkerClickListener markerListener;

	LocationAty3InfoWindowListener(
			LocationAty3MarkerClickListener pLocationAty3MarkerClickListener) {
		markerListener = pLocationAty3MarkerClickListener;
	}

	@Override
	public void onInfoWindowClick() {
		markerListener.activity.baiduMap.hideInfoWindow();
	}
}
