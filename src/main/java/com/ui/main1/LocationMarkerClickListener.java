/*
 * Reacts to a shop marker tap. It draws the shop name as a bubble above the marker, shows
 * LocationAty's details panel and fills it through showMarkerInfo. Each marker must carry a
 * ShopInfo under the "info" extra key.
 */
package com.ui.main1;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bean.ShopInfo;
import com.calvabex.hello.R;

// 定义Maker点击事件监听
class LocationMarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final LocationAty outer;

	LocationMarkerClickListener(LocationAty outer) {
		this.outer = outer;
	}

	@Override
	public boolean onMarkerClick(final Marker marker) {
		// A marker without this extra, or with a different type under it, throws here.
		ShopInfo shopInfo = (ShopInfo) marker.getExtraInfo().get("info");
		TextView location = new TextView(outer.getApplicationContext());
		location.setBackgroundResource(R.drawable.location_tips);
		location.setPadding(30, 20, 30, 50);
		location.setText(shopInfo.getName());

		final LatLng ll = marker.getPosition();

		// 为弹出的InfoWindow添加点击事件
		InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(location), ll, -47, new LocationInfoWindowListener(this));
		// 显示InfoWindow
		outer.baiduMap.showInfoWindow(mInfoWindow);
		outer.infoLayout.setVisibility(View.VISIBLE);
		outer.showMarkerInfo(outer.infoLayout, shopInfo);
		// Returning true reports the tap as handled.
		return true;
	}
}
