/*
 * Each value from the ShakeListener is truncated to an int, stored as the activity's counter and
 * used as the direction of the my-location dot. The dot is rebuilt from the activity's last stored
 * radius, latitude and longitude.
 */
package com.ui.main1;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.telrezo.ShakeListener;

/**
 * @category 重要_地理位置_方向处理
 * 
 */
class LocationAty4OrientationListener implements ShakeListener {
	final LocationAty4 activity;

	LocationAty4OrientationListener(LocationAty4 pLocationAty4) {
		activity = pLocationAty4;
	}

	@Override
	public void onValueChanged(float value) {
		activity.counter = (int) value;
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(activity.radius).direction(activity.counter)
				.latitude(activity.latitude).longitude(activity.longitude)
				.build();
		activity.baiduMap.setMyLocationData(locData);
		// The configuration is reapplied each time with the activity's _locationMode, direction
		// enabled and a null custom icon.
		MyLocationConfiguration configuration = new MyLocationConfiguration(
				activity._locationMode, true, null);
		activity.baiduMap.setMyLocationConfigeration(configuration);
	}
}
