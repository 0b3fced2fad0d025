/*
 * Turns a tap on a shop marker into a popup with the shop name above the marker, and fills and
 * shows the bottom info panel.
 */
package com.ui.main1;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bean.ShopInfo;
import com.calvabex.hello.R;

/**
 * @category 重要_地理位置_信息
 * 
 */
class LocationAty4MarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final LocationAty4 activity;

	LocationAty4MarkerClickListener(LocationAty4 pLocationAty4) {
		activity = pLocationAty4;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Shop markers carry a ShopInfo under key "info" in their extra bundle. Markers without
		// an extra bundle are not handled here.
		if (marker.getExtraInfo() == null) {
			// Returning false lets the map apply its default marker handling. The marker that
			// LocationAty4Receiver adds has no extra bundle, so it always takes this path.
			return false;
		}
		ShopInfo shop = (ShopInfo) marker.getExtraInfo().get("info");
		TextView locationtips = new TextView(
				activity.getApplicationContext());
		locationtips.setBackgroundResource(R.drawable.location_tips);
		locationtips.setPadding(30, 20, 30, 50);
		locationtips.setText(shop.getName());
		LatLng llll = marker.getPosition();
		// The name view is rendered to a bitmap and offset -47 on the y axis from the marker
		// point; tapping it hides it through LocationAty4InfoWindowListener.
		InfoWindow infoWindow = new InfoWindow(
				BitmapDescriptorFactory.fromView(locationtips), llll, -47,
				new LocationAty4InfoWindowListener(this));
		activity.baiduMap.showInfoWindow(infoWindow);
		/** 底部的信息框 */
		activity.markerInfoLayout.setVisibility(View.VISIBLE);
		activity.bindMarkerInfo(activity.markerInfoLayout, shop);
		return true;
	}

}
