/*
 * Updates the user's location marker on the Baidu map whenever onValueChanged reports a value. The
 * value is truncated to an int (87.9 becomes 87), stored in markerCount and used as the direction.
 * The activity's zoomLevel serves as accuracy, along with its stored latitude and longitude.
 */
package com.ui.main1;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.telrezo.ShakeListener;

class LocationDirectionListener implements ShakeListener {
    final Shop2deLocationAty activity;
    
    LocationDirectionListener(Shop2deLocationAty aty) {
        activity = aty;
    }

    @Override
    public void onValueChanged(float value) {
        activity.markerCount = (int) value;

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(activity.zoomLevel).direction(activity.markerCount).latitude(activity.latitude).longitude(activity.longitude)
                .build();

        activity.baiduMap.setMyLocationData(locData);

        // Direction display is enabled and no custom marker is given, so the map's default
        // location icon is used.
        MyLocationConfiguration config = new MyLocationConfiguration(activity.locationMode, true, null);
        activity.baiduMap.setMyLocationConfigeration(config);
    }

}
