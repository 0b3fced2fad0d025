/*
 * Map screen that shows the device's position without placing shop markers, can recentre on the
 * user, and fills a shop panel whose buttons hand off to the external map app. onCreate binds the
 * views, starts a single location request and a ShakeDetector, then installs marker-click,
 * map-click and map-touch listeners built around this activity. centerOnMe moves the camera to the
 * latitude and longitude fields, hides the shop panel and shows the locate-me button. Location and
 * shake sensing stop in onStop and start again in onRestart.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.kkcarApp;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bean.ShopInfo;
import com.calvabex.hello.R;
import com.telrezo.ShakeDetector;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.util.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationAty3 extends BaseActivity {

	MapView mapView;
	BaiduMap baiduMap;

	LocationClient locationClient;
	public LocationAty3Receiver locationListener = new LocationAty3Receiver(this);

	MyLocationConfiguration.LocationMode locationMode;

	BitmapDescriptor locationIcon;

	RelativeLayout markerInfoLayout;

	private ShakeDetector orientationListener;

	/**
	 * Read by centerOnMe, navigateTo and openDrivingRoute; each sees 0.0 until something assigns
	 * these fields.
	 */
	double latitude;
	double longitude;
	float radius;
	boolean locationEnabled = true;
	int counter;

	BitmapDescriptor markerIcon;

	private void getSignType() {
		orientationListener = new ShakeDetector(getApplicationContext());
		orientationListener.setListener(new LocationAty3OrientationListener(this));
		orientationListener.start();
	}

	/**
	 * Private and called only from onCreate; after onStop stops the client, onRestart starts it
	 * again.
	 */
	private void initLocation() {
		// FOLLOWING makes the map track the user's position as fixes arrive.
		locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				locationMode, true, locationIcon));
		baiduMap.setMyLocationEnabled(true);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// A span of 0 requests one fix, not a repeating scan.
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
	 * Recentres the camera on the stored coordinates, then swaps the shop panel for the locate-me
	 * button.
	 */
	final void centerOnMe() {
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
		baiduMap.setMapStatus(u);
		markerInfoLayout.setVisibility(View.GONE);
		findViewById(R.id.location_me1).setVisibility(View.VISIBLE);
	}

	private void initMapListeners() {
		baiduMap.setOnMapClickListener(new LocationAty3MapClickListener(this));

		// A touch listener is installed here alongside the click listener.
		baiduMap.setOnMapTouchListener(new LocationAty3MapTouchListener(this));
	}

	private void initMarkerClickListener() {
		baiduMap.setOnMarkerClickListener(new LocationAty3MarkerClickListener(this));
	}

	/**
	 * Sends start and end points to the external app's navigation with empty names; if that app
	 * cannot navigate, the exception is printed and nothing is shown.
	 */
	public void navigateTo(double stoLatitudes, double stoLongitudes) {
		LatLng ptStart = new LatLng(latitude, longitude);
		LatLng ptEnd = new LatLng(stoLatitudes, stoLongitudes);

		NaviParaOption mPara = new NaviParaOption().startPoint(ptStart).endPoint(ptEnd).startName("").endName("");

		try {
			BaiduMapNavigation.openBaiduMapNavi(mPara, this);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
		}
	}

	protected void bindMarkerInfo(RelativeLayout markerInfoLayout, ShopInfo shopInfo) {
		LocationAty3Views views = null;
		// views is always null at this point, so the child views are looked up on every bind and
		// nothing is cached; they come from the activity's findViewById, not from the
		// markerInfoLayout argument.
		if (views == null) {
			views = new LocationAty3Views(this);
			views.imageView = (ImageView) findViewById(R.id.info_img);
			views.titleView = (TextView) findViewById(R.id.info_name);

			views.navButton = (Button) findViewById(R.id.but1);
			views.routeButton = (Button) findViewById(R.id.but2);
		}

		// The image is fetched from the base_urlnew string followed by the shop's image path.
		ImageLoader.loadImage(String.valueOf(getString(R.string.base_urlnew)) + shopInfo.getImage(), this, views.imageView);

		views.titleView.setText(shopInfo.getName());

		// Both listeners are rebound on each call so the buttons act on the shop currently shown.
		views.navButton.setOnClickListener(new LocationAty3NavListener(this, shopInfo));

		views.routeButton.setOnClickListener(new LocationAty3RouteListener(this, shopInfo));
	}

	/**
	 * Opens a driving route in the external map app; any exception is printed and swallowed.
	 */
	public void openDrivingRoute(double stoLatitudes, double stoLongitudes) {
		LatLng startPt = new LatLng(latitude, longitude);
		LatLng endPt = new LatLng(stoLatitudes, stoLongitudes);

		RouteParaOption options = new RouteParaOption().startPoint(startPt).endPoint(endPt);

		try {
			BaiduMapRoutePlan.openBaiduMapDrivingRoute(options, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_3);
		kkcarApp.getInstance().addActivity(this);
		// Map state in the app singleton is reset here and again in onDestroy.
		kkcarApp.getInstance().resetMapState();
		((TextView) findViewById(R.id.base_top_text1)).setText("地图");
		((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new LocationAty3ExitListener(this));
		JSONObject jb = new JSONObject();
		try {
			jb.put("地图", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().track(getApplicationContext(), "主页", jb);
		mapView = (MapView) findViewById(R.id.bmapView);
		markerInfoLayout = (RelativeLayout) findViewById(R.id.id_marker_info);

		// location_me1 is the same view that centerOnMe makes visible.
		findViewById(R.id.location_me1).setOnClickListener(new LocationAty3RefreshListener(this));

		// Fetched after setContentView and before initLocation, which configures this map's
		// location layer.
		baiduMap = mapView.getMap();
		baiduMap.setTrafficEnabled(true);

		initLocation();
		getSignType();

		// Listeners go on last, after location and shake sensing have started.
		initMarkerClickListener();
		initMapListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Overlays are cleared before the MapView itself is destroyed.
		baiduMap.clear();
		mapView.onDestroy();
		kkcarApp.getInstance().resetMapState();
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
		// Turns back on what onStop turned off; the first start happens in onCreate.
		baiduMap.setMyLocationEnabled(true);
		locationClient.start();
		orientationListener.start();
	}

	@Override
	public void onStop() {
		// Location and shake sensing stop in onStop, not onPause, and are started again by
		// onRestart.
		baiduMap.setMyLocationEnabled(false);
		locationClient.stop();
		orientationListener.stop();

		super.onStop();
	}
}
