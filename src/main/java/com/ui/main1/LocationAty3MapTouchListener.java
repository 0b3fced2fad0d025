/*
 * Every touch on the map does the same as a plain map tap. It hides the bottom panel and the popup
 * and shows the location_me1 view again.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.calvabex.hello.R;

/**
 * @category 重要_地理位置_触摸
 * 
 */
class LocationAty3MapTouchListener implements BaiduMap.OnMapTouchListener {
	final LocationAty3 activity;

	LocationAty3MapTouchListener(LocationAty3 pLocationAty3) {
		activity = pLocationAty3;
	}

	@Override
	public void onTouch(MotionEvent event) {
		activity.markerInfoLayout.setVisibility(View.GONE);
		activity.findViewById(R.id.location_me1)
				.setVisibility(View.VISIBLE);
		activity.baiduMap.hideInfoWindow();

	}
}
