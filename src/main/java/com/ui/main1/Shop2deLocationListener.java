/*
 * Receives Baidu location fixes for Shop2deLocationAty and stores each fix's latitude and
 * longitude on it. On the first fix only, it shows the user's position, adds a marker for each
 * shop in the app-wide shop list with an icon chosen by shop type and the ShopInfo attached, and
 * moves the camera at zoom 18. Fixes that arrive after the activity's mapView is null are dropped.
 */
package com.ui.main1;

import android.os.Bundle;

import com.app.kkcarApp;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bean.ShopInfo;
import com.calvabex.hello.R;

import java.util.List;

/**
 * 实现实时位置回调监听
 */
public class Shop2deLocationListener implements BDLocationListener {
	final Shop2deLocationAty activity;
    public Shop2deLocationListener(Shop2deLocationAty activity){
    	this.activity=activity;
    }
	@Override
	public void onReceiveLocation(BDLocation location) {
		// map view 销毁后不在处理新接收的位置
		if (location == null || activity.mapView == null)
			return;
		// The heading passed is always 100, not taken from the fix; accuracy uses the fix radius.
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		activity.latitude = location.getLatitude();
		activity.longitude = location.getLongitude();
		// 设置定位数据
		if (activity.firstLocate) {
			// Clearing the flag before drawing means later fixes only update the stored
			// coordinates and never add markers or move the camera again.
			activity.firstLocate = false;
			activity.baiduMap.setMyLocationData(locData);
			// Ends up holding the last shop's position; with an empty shop list it keeps the fix
			// position when the camera target is built.
			LatLng latLng=new LatLng(location.getLatitude(), location.getLongitude());
			List<ShopInfo> shops=kkcarApp.getInstance().getShopList();
			for (ShopInfo shopInfo : shops) {
				latLng = new LatLng(shopInfo.getLatitude(),
						shopInfo.getLongitude());
				// Type "1", set by VipResponseCallback, picks washing_map; any other type,
				// including the "2" set by the shop detail callbacks, picks zhoubianshangjia.
				if(shopInfo.getType().equals("1"))
					activity.centerIcon = BitmapDescriptorFactory
							.fromResource(R.drawable.washing_map);
				else
					activity.centerIcon = BitmapDescriptorFactory
							.fromResource(R.drawable.zhoubianshangjia);
				OverlayOptions options = new MarkerOptions().position(latLng)
						.icon(activity.centerIcon).zIndex(5);
				Marker marker = (Marker) activity.baiduMap.addOverlay(options);
				Bundle bundle = new Bundle();
				bundle.putSerializable("info", shopInfo);
				marker.setExtraInfo(bundle);
			}
			MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18)
					.build());
			activity.baiduMap.setMapStatus(u);

		}
	}

}
