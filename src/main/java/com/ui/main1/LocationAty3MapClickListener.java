/*
 * A tap on empty map space hides the bottom shop panel and the popup, and shows the location_me1
 * view again, undoing what a marker tap does. POI taps return false and stay unhandled.
 */
package com.ui.main1;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.calvabex.hello.R;

/**
 * @category 重要_地理位置_单击
 * 
 */
class LocationAty3MapClickListener implements BaiduMap.OnMapClickListener {
	final LocationAty3 activity;

	LocationAty3MapClickListener(LocationAty3 pLocationAty3) {
		activity = pLocationAty3;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		activity.markerInfoLayout.setVisibility(View.GONE);
		activity.findViewById(R.id.location_me1)
				.setVisibility(View.VISIBLE);
		activity.baiduMap.hideInfoWindow();

	}

	@Override
	public boolean onMapPoiClick(MapPoi mapPoi) {
		return false;
	}

}
