/*
 * Handles location fixes for the single-shop map, and each fix stores latitude and longitude on
 * the activity. A fix that arrives while locationEnabled is set clears the flag and moves the
 * camera to the user at zoom 15. It then stops _locationClient and adds one icon_marka marker at
 * the first shop in the app's shop list.
 */
package com.ui.main1;

import com.app.kkcarApp;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bean.ShopInfo;
import com.calvabex.hello.R;

/**
 * @category 重要_地理位置_监听获取位置信息
 * 
 */
public class LocationAty4Receiver implements BDLocationListener {
	final LocationAty4 activity;

	public LocationAty4Receiver(LocationAty4 pLocationAty4) {
		activity = pLocationAty4;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null || activity.mapView == null) {
			return;
		}
		new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();

		activity.latitude = location.getLatitude();
		activity.longitude = location.getLongitude();

		if (activity.locationEnabled) {
			activity.locationEnabled = false;
			LatLng ll = new LatLng(location.getLatitude(),
					location.getLongitude());
			MapStatus.Builder builder = new MapStatus.Builder().target(ll).zoom(15.0f);
			activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
			// Once the client is stopped, no more fixes arrive until it is started again, so the
			// stored coordinates stay at this fix.
			activity._locationClient.stop();
			ShopInfo shop = kkcarApp.getInstance().getShopList().get(0);

			LatLng point = new LatLng(shop.getLatitude(), shop.getLongitude());
			// 设置标记(动态)
			BitmapDescriptor bitmapn = BitmapDescriptorFactory
					.fromResource(R.drawable.icon_marka);
			MarkerOptions options = new MarkerOptions().position(point)
					.icon(bitmapn);

			// This marker gets no extra bundle, so LocationAty4MarkerClickListener returns false
			// for it and shows no panel.
			activity.baiduMap.addOverlay(options);
		}
	}
}
