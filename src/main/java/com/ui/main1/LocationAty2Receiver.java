/*
 * Receives fixes from the location client, moves the my-location dot and saves the coordinates on
 * the activity, where the orientation listener reads them. A fix that arrives while
 * locationEnabled is set also clears that flag and stops the location client, so no further fixes
 * arrive until the client is started again.
 */
package com.ui.main1;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * @category 重要_实现定位SDK回调接口BDLocationListener
 * 
 */
public class LocationAty2Receiver implements BDLocationListener {
	final LocationAty2 activity;

	public LocationAty2Receiver(LocationAty2 pLocationAty2) {
		activity = pLocationAty2;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {

		// Null fixes are ignored, and so are fixes that arrive after the activity's mapView is
		// null.
		if (location == null || activity.mapView == null) {
			return;
		}
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);

		activity.latitude = location.getLatitude();
		activity.longitude = location.getLongitude();

		if (activity.locationEnabled) {
			activity.locationEnabled = false;
			LatLng ll = new LatLng(location.getLatitude(),
					location.getLongitude());
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(ll).zoom(15.0f);
			activity.locationClient.stop();
		}
	}
}
