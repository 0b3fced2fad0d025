/*
 * Clears a marker selection when the bare map is tapped: it hides the info panel and info window
 * and shows location_me1 again, the reverse of MarkerClickListener. POI taps return false and
 * change nothing.
 */
package com.ui.main1;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.calvabex.hello.R;

class MapClickListener implements OnMapClickListener {
    final Shop2deLocationAty activity;
    
    MapClickListener(Shop2deLocationAty aty) {
        activity = aty;
    }

    @Override
    public void onMapClick(LatLng point) {
        activity.markerInfoLayout.setVisibility(View.GONE);
        activity.findViewById(R.id.location_me1).setVisibility(View.VISIBLE);
        activity.baiduMap.hideInfoWindow();
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }

}
