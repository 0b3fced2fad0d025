/*
 * Feeds sensor heading changes into the map's my-location marker. Each value is stored in
 * pendingCount and published again with the last fix from originLat and originLng, using the
 * bearing field as accuracy. The location mode is applied again each time.
 */
package com.ui.main1;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.telrezo.ShakeListener;

class LocationOrientationListener implements ShakeListener {
	final LocationAty outer;

	LocationOrientationListener(LocationAty outer) {
		this.outer = outer;
	}

	@Override
	public void onValueChanged(float value) {
		// The cast drops the fraction: 359.7 becomes 359.
		outer.pendingCount = (int) value;
		//当前的位置信息
        MyLocationData locData = new MyLocationData.Builder()  
        .accuracy(outer.bearing)
                // 此处设置开发者获取到的方向信息，顺时针0-360
        .direction(outer.pendingCount).latitude(outer.originLat)  
        .longitude(outer.originLng).build();  
        outer.baiduMap.setMyLocationData(locData);  
  
        //设置定位图标  
        MyLocationConfiguration config = new MyLocationConfiguration(  
                outer.locationMode, true, null);
        
        outer.baiduMap.setMyLocationConfigeration(config); 
	}

}
