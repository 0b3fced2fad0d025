/*
 * Map screen that follows the user's position on a Baidu map with the traffic layer on.
 * startLocation asks for bd09ll fixes and sends them to locationListener. getSignType starts a
 * ShakeDetector that reports to LocationDirectionListener. Marker clicks and map clicks and
 * touches go to listener classes built with this activity. showMarkerInfo fills the info panel for
 * a shop, and startRoute and startNavi open driving directions or navigation from latitude and
 * longitude to a shop. onStop turns off the location layer, the client and the detector, and
 * mapView follows the activity's pause, resume and destroy.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bean.ShopInfo;
import com.calvabex.hello.R;
import com.telrezo.ShakeDetector;
import com.ui.BaseActivity;
import com.util.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class Shop2deLocationAty extends BaseActivity {
	MapView mapView;
	BaiduMap baiduMap;
	LocationClient locationClient;
	BitmapDescriptor locationIcon;
	LocationMode locationMode;
	/**
	 * Built with this activity when the activity is constructed, so it is registered with the
	 * client in startLocation.
	 */
	public Shop2deLocationListener locationListener = new Shop2deLocationListener(this);
	private ShakeDetector locationHelper;
	BitmapDescriptor centerIcon;
	RelativeLayout markerInfoLayout;
	boolean firstLocate = true;
	int markerCount;
	// data
	double latitude, longitude;
	float zoomLevel;

	/**
	 * locationHelper must be created here before onStop or onRestart runs, because both call it
	 * without a null check.
	 */
	private void getSignType() {
		locationHelper = new ShakeDetector(
				getApplicationContext());

		locationHelper
				.setListener(new LocationDirectionListener(this));

		locationHelper.start();
	}

	/**
	 * The location configuration uses the following mode and locationIcon, and is set before the
	 * layer is enabled. bd09ll matches the Baidu map's own coordinates. A scan span of 0 asks for
	 * one fix each time the client starts, which is why onRestart starts it again. Address and
	 * location description are requested with each fix.
	 */
	private void startLocation() {
		locationMode = LocationMode.FOLLOWING;
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				locationMode, true, locationIcon));
		baiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(0);
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);
		option.setNeedDeviceDirect(false);
		option.setLocationNotify(false);
		option.setIgnoreKillProcess(true);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	/**
	 * Centres the map on the stored coordinates, hides the shop info panel and shows the locate
	 * button again.
	 */
	final void moveToMyLocation() {
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(
				latitude, longitude));
		baiduMap.setMapStatus(msu);
		markerInfoLayout.setVisibility(View.GONE);
		findViewById(R.id.location_me1).setVisibility(View.VISIBLE);
	}

	private void setMapListeners() {
		baiduMap.setOnMapClickListener(new MapClickListener(this));
		baiduMap.setOnMapTouchListener(new MapTouchListener(this));
	}

	private void setMarkerListener() {
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
	}

	/**
	 * Start and end names are left empty. If the Baidu Maps app cannot navigate, the exception is
	 * only printed and nothing opens.
	 */
	public void startNavi(double sLat, double sLon) {
		LatLng pt1 = new LatLng(latitude, longitude);
		LatLng pt2 = new LatLng(sLat, sLon);
		// 构建 导航参数
		NaviParaOption naviParaOption = new NaviParaOption().startPoint(pt1)
				.endPoint(pt2).startName("").endName("");
		try {
			BaiduMapNavigation.openBaiduMapNavi(naviParaOption, this);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
			
		}
	}

	/**
	 * A new holder is built on every call, and its views are found on the whole activity rather
	 * than inside mInfoPanel. The image URL is base_urlnew plus the shop's image path. The call
	 * button gets a RouteClickListener and the nav button a NaviClickListener, each given this
	 * shop.
	 */
	protected void showMarkerInfo(RelativeLayout mInfoPanel,
			final ShopInfo shopInfo) {
		Shop2deLocationHolder holder = null;
		if (holder == null) {
			holder = new Shop2deLocationHolder(this);
			holder.shopImage = (ImageView) findViewById(R.id.info_img);
			holder.titleView = (TextView) findViewById(R.id.info_name);
			holder.callButton = (Button) findViewById(R.id.but1);
			holder.navButton = (Button) findViewById(R.id.but2);
			holder.ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
		}
		holder.ratingBar.setOnTouchListener(new NoOpTouchListener(this));
		ImageLoader.loadImage(getString(R.string.base_urlnew)
				+ shopInfo.getImagePath(), Shop2deLocationAty.this,
				holder.shopImage);
		holder.titleView.setText(shopInfo.getName());
		holder.callButton.setOnClickListener(new RouteClickListener(this, shopInfo));
		holder.navButton.setOnClickListener(new NaviClickListener(this, shopInfo));
	}

	/**
	 * Any exception from opening the driving route is printed and ignored.
	 */
	public void startRoute(double sLat, double sLon) {
		LatLng pt1 = new LatLng(latitude, longitude);
		LatLng pt2 = new LatLng(sLat, sLon);
		RouteParaOption para = new RouteParaOption().startPoint(pt1).endPoint(
				pt2);
		try {
			BaiduMapRoutePlan.openBaiduMapDrivingRoute(para, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.location_3);
		kkcarApp.getInstance().addActivity(this);
		// Map state in the app object is reset both here and in onDestroy.
		kkcarApp.getInstance().resetMap();
		// 设置标题
		TextView myTitle = (TextView) findViewById(R.id.base_top_text1);
		myTitle.setText("地图");
		ImageView backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		backButton.setOnClickListener(new ExitClickListener(this));
		JSONObject paramas = new JSONObject();
		try {
			paramas.put("地图", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().track(this.getApplicationContext(), "主页", paramas);
		mapView = (MapView) findViewById(R.id.bmapView);
		markerInfoLayout = (RelativeLayout) findViewById(R.id.id_marker_info);
		findViewById(R.id.location_me1).setOnClickListener(new LocateClickListener(this));
		baiduMap = mapView.getMap();
		baiduMap.setTrafficEnabled(true);
		// 开始定位
		startLocation();
		getSignType();
		// 设置marker点击监听器
		setMarkerListener();
		// 设置地图区域触摸监听器
		setMapListeners();

	}

	@Override
	protected void onDestroy() {
		// super.onDestroy runs before the map is cleared, and clear removes all overlays and
		// markers. After that, mapView.onDestroy releases the map view.
		super.onDestroy();
		baiduMap.clear();
		mapView.onDestroy();
		kkcarApp.getInstance().resetMap();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Restarts what onStop turned off when the screen comes back.
		baiduMap.setMyLocationEnabled(true);
		locationClient.start();
		locationHelper.start();
	}

	@Override
	public void onStop() {
		// Stops location updates and the detector while the screen is hidden; onRestart starts
		// them again.
		baiduMap.setMyLocationEnabled(false);
		locationClient.stop();
		locationHelper.stop();
		super.onStop();
	}

}
