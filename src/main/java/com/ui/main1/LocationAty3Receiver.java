/*
 * Handles location fixes for the shop map, and each fix stores latitude and longitude on the
 * activity. A fix that arrives while locationEnabled is set also clears the flag, draws the
 * my-location dot and adds one marker per shop in the app's shop list. Each marker carries its
 * ShopInfo under "info" for LocationAty3MarkerClickListener, and the camera then moves to the last
 * shop at zoom 18.
 */
package com.ui.main1;

import android.os.Bundle;

import com.app.kkcarApp;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bean.ShopInfo;
import com.calvabex.hello.R;

/**
 * @category 重要_地理位置_定位SDK回调接口BDLocationListener01
 * 
 */
public class LocationAty3Receiver implements BDLocationListener {
	final LocationAty3 activity;

	public LocationAty3Receiver(LocationAty3 pLocationAty3) {
		activity = pLocationAty3;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null || activity.mapView == null) {
			return;
		}
		// The dot data is built on every fix but is applied to the map only inside the
		// locationEnabled branch.
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();

		activity.latitude = location.getLatitude();
		activity.longitude = location.getLongitude();

		if (activity.locationEnabled) {
			// The flag is cleared first, so markers are created for one fix per enabling and later
			// fixes do not add duplicate markers.
			activity.locationEnabled = false;
			activity.baiduMap.setMyLocationData(locData);// 画出小蓝点
			LatLng ll = null;
			// 设置商店标记(动态)
			for (ShopInfo shop : kkcarApp.getInstance().getShopList()) {
				ll = new LatLng(shop.getLatitude(), shop.getLongitude());
				// Type "1" gets the washing_map icon and any other type, such as "2", gets
				// shop1_lo. The icon is stored on the activity, so after the loop it holds the
				// last shop's icon.
				if (shop.getType().equals("1")) {
					activity.markerIcon = BitmapDescriptorFactory
							.fromResource(R.drawable.washing_map);
				} else {
					activity.markerIcon = BitmapDescriptorFactory
							.fromResource(R.drawable.shop1_lo);
				}
				MarkerOptions options = new MarkerOptions().position(ll)
						.icon(activity.markerIcon).zIndex(5);
				Marker marker = (Marker) activity.baiduMap.addOverlay(options);
				Bundle bundle = new Bundle();
				bundle.putSerializable("info", shop);
				marker.setExtraInfo(bundle);
			}
			// ll still holds the position from the loop's last pass, so the camera centres on the
			// last shop in the list rather than on the user's fix.
			MapStatus ms = (new MapStatus.Builder()).target(ll).zoom(18.0F)
					.build();
			MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
			activity.baiduMap.setMapStatus(u);
		}
	}
}
