/*
 * A tap on empty map space hides both the bottom shop panel and the popup info window that a
 * marker tap shows. POI taps return false, so they are left unhandled.
 */
package com.ui.main1;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**
 * @category 重要_地理位置_地图点击事件
 * 
 */
class LocationAty2MapClickListener implements BaiduMap.OnMapClickListener {
	final LocationAty2 activity;

	LocationAty2MapClickListener(LocationAty2 pLocationAty2) {
		activity = pLocationAty2;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		activity.markerInfoLayout.setVisibility(View.GONE);
		activity.baiduMap.hideInfoWindow();

	}

	@Override
	public boolean onMapPoiClick(MapPoi mapPoi) {
		return false;
	}

}
