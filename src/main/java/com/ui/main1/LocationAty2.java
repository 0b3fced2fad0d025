/*
 * Map screen that shows the device's position and a marker for each shop in the app-wide shop
 * list, and hands off to the external map app for navigation or a driving route. onCreate binds
 * the views, starts a single location request and a ShakeDetector, places the markers, then
 * installs marker and map click listeners built around this activity. bindMarkerInfo fills a shop
 * panel and points its two buttons at per-shop listeners, while navigateTo and openDrivingRoute
 * take the latitude and longitude fields as their start point. Location and shake sensing pause in
 * onStop and resume in onRestart; the MapView follows onPause, onResume and onDestroy.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.kkcarApp;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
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
import com.util.BitmapDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationAty2 extends BaseActivity {

	MapView mapView;
	BaiduMap baiduMap;

	LocationClient locationClient;
	/**
	 * Built by the field initialiser, before onCreate runs, so it already exists when initLocation
	 * registers it with the client.
	 */
	public LocationAty2Receiver locationListener = new LocationAty2Receiver(this);

	MyLocationConfiguration.LocationMode locationMode;

	BitmapDescriptor locationIcon;
	/**
	 * Overwritten for every shop in addMarkers, so after the loop it holds the last shop's icon.
	 */
	BitmapDescriptor markerIcon;

	RelativeLayout markerInfoLayout;

	private ShakeDetector orientationListener;

	/**
	 * Start point for navigateTo and openDrivingRoute; both read 0.0 until something assigns these
	 * fields.
	 */
	double latitude;
	double longitude;
	float radius;
	boolean locationEnabled = true;
	int counter;

	private void getSignType() {
		orientationListener = new ShakeDetector(getApplicationContext());
		orientationListener.setListener(new LocationAty2OrientationListener(this));
		orientationListener.start();
	}

	/**
	 * Private and called only from onCreate; after onStop has stopped the client, onRestart
	 * starts it again.
	 */
	private void initLocation() {
		// FOLLOWING keeps the map centred on the user's position as fixes arrive.
		locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
		// Uses baiduMap, so onCreate must call this only after mapView.getMap() has set it.
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				locationMode, true, locationIcon));
		baiduMap.setMyLocationEnabled(true);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// A scan span of 0 asks for a single fix rather than periodic updates.
		option.setScanSpan(0);
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);
		option.setNeedDeviceDirect(false);
		option.setLocationNotify(false);
		option.setIgnoreKillProcess(true);

		locationClient.setLocOption(option);
		locationClient.start();
	}

	private void initMapClickListener() {
		baiduMap.setOnMapClickListener(new LocationAty2MapClickListener(this));
	}

	private void initMarkerClickListener() {
		baiduMap.setOnMarkerClickListener(new LocationAty2MarkerClickListener(this));
	}

	/**
	 * Passes a start and end point to the installed map app's navigation, with both names left
	 * empty; if that app cannot navigate, the exception is only printed and the user sees nothing.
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
		LocationAty2Views views = null;
		// View-holder cache: the first call looks up the panel's children and stores them as the
		// layout's tag, and later calls reuse that tag, so the layout must not carry any other
		// kind of tag object.
		if (markerInfoLayout.getTag() == null) {
			views = new LocationAty2Views(this);
			views.imageView = (ImageView) markerInfoLayout.findViewById(R.id.info_img);
			views.titleView = (TextView) markerInfoLayout.findViewById(R.id.info_name);
			views.distanceView = (TextView) markerInfoLayout.findViewById(R.id.info_distance);
			views.addressView = (TextView) markerInfoLayout.findViewById(R.id.info_zan);

			views.ratingBar = (RatingBar) markerInfoLayout.findViewById(R.id.ratingBar1);

			views.navButton = (Button) markerInfoLayout.findViewById(R.id.but1);
			views.routeButton = (Button) markerInfoLayout.findViewById(R.id.but2);
			markerInfoLayout.setTag(views);
		}

		views = (LocationAty2Views) markerInfoLayout.getTag();
		// Score may be a decimal string such as "4.5"; null makes parseFloat throw.
		views.ratingBar.setRating(Float.parseFloat(shopInfo.getScore()));

		views.ratingBar.setOnTouchListener(new ConsumeTouchListener(this));//将事件消费

		// The image arrives as a base64 string inside ShopInfo and is decoded here, not fetched by
		// URL.
		views.imageView.setImageBitmap(BitmapDecoder.decodeBase64Bitmap(shopInfo.getImage()));

		views.distanceView.setText(shopInfo.getDistance());
		views.titleView.setText(shopInfo.getName());
		// The price gets a yuan suffix, so a price of "30" shows as "30元".
		views.addressView.setText(shopInfo.getPrice() + "元");

		// Both listeners are replaced on every bind, so each button carries the shop currently
		// shown rather than the first one bound.
		views.navButton.setOnClickListener(new LocationAty2NavListener(this, shopInfo));

		views.routeButton.setOnClickListener(new LocationAty2RouteListener(this, shopInfo));
	}

	public void addMarkers(List<ShopInfo> data) {
		// Clearing first drops earlier markers so a repeated call does not stack duplicates; it
		// also removes every other overlay on the map.
		baiduMap.clear();
		LatLng last = null;

		for (ShopInfo shopInfo : data) {
			last = new LatLng(shopInfo.getLatitude(), shopInfo.getLongitude());

			// Only the exact string "1" selects the VIP icon; any other value gets the regular
			// icon, and a null flag throws here.
			if (shopInfo.getVipFlag().equals("1")) {
				markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.vip12x);
			} else {
				markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.repair_map);
			}

			MarkerOptions options = new MarkerOptions().position(last).icon(markerIcon).zIndex(5);
			Marker marker = (Marker) baiduMap.addOverlay(options);

			// The shop is stored on its marker under key "info", so code handling that marker can
			// read it back with getExtraInfo; putSerializable requires ShopInfo to be
			// Serializable.
			Bundle bundle = new Bundle();
			bundle.putSerializable("info", shopInfo);
			marker.setExtraInfo(bundle);
		}

		// last holds the final shop's position, so the map centres on the last marker added: with
		// shops A, B, C it centres on C.
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(last);
		baiduMap.setMapStatus(u);
	}

	/**
	 * Opens a driving route in the external map app from the current fields to the target; any
	 * exception is printed and swallowed.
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
		setContentView(R.layout.location2);
		// Map state in the app singleton is reset here and again in onDestroy, so each visit to
		// this screen starts and ends with it reset.
		kkcarApp.getInstance().resetMapState();
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("地图");
		((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new LocationAty2ExitListener(this));
		JSONObject jb = new JSONObject();
		try {
			jb.put("地图", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().track(getApplicationContext(), "主页", jb);
		mapView = (MapView) findViewById(R.id.bmapView);
		markerInfoLayout = (RelativeLayout) findViewById(R.id.id_marker_info);

		// Must come after setContentView and before initLocation, which configures this map's
		// location layer.
		baiduMap = mapView.getMap();
		baiduMap.setTrafficEnabled(true);

		initLocation();
		getSignType();

		// Markers come from the shop list held by the app singleton and are placed before the
		// click listeners are installed.
		addMarkers(kkcarApp.getInstance().getShopList());

		initMarkerClickListener();
		initMapClickListener();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.location_aty, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Overlays are cleared before mapView.onDestroy releases the map.
		baiduMap.clear();
		mapView.onDestroy();
		kkcarApp.getInstance().resetMapState();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// MapView needs the activity's pause forwarded to it.
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MapView needs the activity's resume forwarded to it.
		mapView.onResume();
	}

	@Override
	public void onStop() {
		// Undoes the setup from onCreate: the location layer is disabled and both the client and
		// the ShakeDetector are stopped before super.onStop; onRestart turns all three back on.
		baiduMap.setMyLocationEnabled(false);
		locationClient.stop();
		orientationListener.stop();

		super.onStop();
	}

	@Override
	public void onRestart() {
		// onCreate does the first start, so this runs only when the screen returns after onStop.
		super.onRestart();
		baiduMap.setMyLocationEnabled(true);
		locationClient.start();
		orientationListener.start();
	}

}
