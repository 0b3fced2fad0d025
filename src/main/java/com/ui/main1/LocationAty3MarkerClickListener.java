/*
 * Handles a tap on a shop marker. It reads the ShopInfo that LocationAty3Receiver stored under
 * "info" and shows a popup with the shop name. It then swaps the location_me1 view for the bottom
 * info panel and binds the shop into that panel.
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
 * @category 重要_地理位置_标记_点击
 * 
 */
class LocationAty3MarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final LocationAty3 activity;

	LocationAty3MarkerClickListener(LocationAty3 pLocationAty3) {
		activity = pLocationAty3;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		ShopInfo shop = (ShopInfo) marker.getExtraInfo().get("info");
		TextView mytip = new TextView(activity.getApplicationContext());
		mytip.setBackgroundResource(R.drawable.location_tips);
		mytip.setPadding(30, 20, 30, 50);
		mytip.setText(shop.getName());
		LatLng llll = marker.getPosition();
		// The popup is the name view rendered to a bitmap and offset -47 on the y axis from the
		// marker point; tapping it hides it through LocationAty3InfoWindowListener.
		InfoWindow infoWindow = new InfoWindow(
				BitmapDescriptorFactory.fromView(mytip), llll, -47,
				new LocationAty3InfoWindowListener(this));
		activity.baiduMap.showInfoWindow(infoWindow);
		activity.markerInfoLayout.setVisibility(View.VISIBLE);
		activity.findViewById(R.id.location_me1).setVisibility(View.GONE);

		activity.bindMarkerInfo(activity.markerInfoLayout, shop);
		// Returning true tells the map that this tap has been handled.
		return true;
	}

}
