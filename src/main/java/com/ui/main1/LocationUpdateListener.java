/*
 * Receives fixes from the Baidu location SDK. Each fix moves the my-location marker and is stored
 * in originLat and originLng for the heading updates. While followMode is set, the first fix also
 * centres the map on it at zoom 15, clears the flag and stops the location helper.
 */
package com.ui.main1;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * 定位SDK监听函数
 */
public class LocationUpdateListener implements BDLocationListener {
	final LocationAty outer;
	public LocationUpdateListener(LocationAty outer)
	{
		this.outer = outer;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// map view 销毁后不在处理新接收的位置
		if (location == null || outer.mapView == null)
			return;

		// The direction is fixed at 100 here. LocationOrientationListener publishes the sensor
		// heading on its next value.
		MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
				.direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
		outer.baiduMap.setMyLocationData(locData);
		outer.originLat = location.getLatitude();
		outer.originLng = location.getLongitude();

		if (outer.followMode) {
			outer.followMode = false;
			LatLng locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			MapStatus.Builder builder = new MapStatus.Builder().target(locationLatLng).zoom(15);
			outer.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

			outer.locationHelper.stop();
		}
	}
}
