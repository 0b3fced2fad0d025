/*
 * A tap on empty map space closes the shop details panel and any name bubble that a marker tap
 * opened.
 */
package com.ui.main1;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class LocationMapClickListener implements BaiduMap.OnMapClickListener {
	final LocationAty outer;

	LocationMapClickListener(LocationAty outer) {
		this.outer = outer;
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		// Returning false leaves point-of-interest taps unhandled.
		return false;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		outer.infoLayout.setVisibility(View.GONE);
		outer.baiduMap.hideInfoWindow();
	}

}
