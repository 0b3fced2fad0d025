/*
 * Runs the same reset as MapClickListener on every touch the map reports, so panning or zooming
 * also closes an open marker selection and its panel.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap.OnMapTouchListener;
import com.calvabex.hello.R;

class MapTouchListener implements OnMapTouchListener {
    final Shop2deLocationAty activity;
    
    MapTouchListener(Shop2deLocationAty aty) {
        activity = aty;
    }

    @Override
    public void onTouch(MotionEvent event) {
        activity.markerInfoLayout.setVisibility(View.GONE);
        activity.findViewById(R.id.location_me1).setVisibility(View.VISIBLE);
        activity.baiduMap.hideInfoWindow();
    }
}
