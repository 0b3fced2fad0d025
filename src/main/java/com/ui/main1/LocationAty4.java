/*
 * Map screen on the location2 layout that shows the device's position in NORMAL mode, so the
 * camera is not pulled along with the user, plus a marker for each shop in the app-wide shop list.
 * onCreate binds the views, starts a single location request and a ShakeDetector, adds the
 * markers, then installs marker and map click listeners built around this activity. bindMarkerInfo
 * fills the shop panel and gives its buttons per-shop listeners; navigateTo and openDrivingRoute
 * start from the latitude and longitude fields. Location and shake sensing stop in onStop and
 * resume in onRestart, and the MapView is driven through onPause, onResume and onDestroy.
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

public class LocationAty4 extends BaseActivity {

	MapView mapView;
	BaiduMap baiduMap;

	LocationClient _locationClient;
	/**
	 * Built by the field initialiser, so it is ready before initLocation registers it.
	 */
	public LocationAty4Receiver _locationListener = new LocationAty4Receiver(this);

	MyLocationConfiguration.LocationMode _locationMode;

	BitmapDescriptor _locationIcon;
	/**
	 * Reassigned for every shop in addMarkers; after the loop it holds the icon of the last shop.
	 */
	BitmapDescriptor _markerIcon;

	RelativeLayout markerInfoLayout;

	private ShakeDetector orientationListener;

	/**
	 * Start point for navigateTo and openDrivingRoute; 0.0 until something assigns these fields.
	 */
	double latitude;
	double longitude;
	float radius;
	boolean locationEnabled = true;

	int counter;

	private void getSignType() {
		orientationListener = new ShakeDetector(getApplicationContext());
		orientationListener.setListener(new LocationAty4OrientationListener(this));
		orientationListener.start();
	}

	/**
	 * Private and called only from onCreate. Once onStop stops the client, onRestart starts it
	 * again.
	 */
	private void initLocation() {
		// NORMAL shows the location dot without moving the camera with it, so the view stays where
		// addMarkers leaves it.
		_locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		// Relies on baiduMap, which onCreate sets before calling this.
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				_locationMode, true, _locationIcon));
		baiduMap.setMyLocationEnabled(true);

		_locationClient = new LocationClient(this);
		_locationClient.registerLocationListener(_locationListener);

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// A span of 0 asks for one fix only, not periodic updates.
		option.setScanSpan(0);
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);
		option.setNeedDeviceDirect(false);
		option.setLocationNotify(false);
		option.setIgnoreKillProcess(true);

		_locationClient.setLocOption(option);
		_locationClient.start();
	}

	private void initMapClickListener() {
		baiduMap.setOnMapClickListener(new LocationAty4MapClickListener(this));
	}

	private void initMarkerClickListener() {
		baiduMap.setOnMarkerClickListener(new LocationAty4MarkerClickListener(this));
	}

	/**
	 * Hands start and end points to the external app's navigation with blank names; if that app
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
		LocationAty4Views views = null;
		// The child views are looked up once and kept as the layout's tag; later binds read the
		// tag back, so any other tag type on this layout would fail the cast below.
		if (markerInfoLayout.getTag() == null) {
			views = new LocationAty4Views(this);
			views.imageView = (ImageView) markerInfoLayout.findViewById(R.id.info_img);
			views.titleView = (TextView) markerInfoLayout.findViewById(R.id.info_name);
			views.distanceView = (TextView) markerInfoLayout.findViewById(R.id.info_distance);
			views.addressView = (TextView) markerInfoLayout.findViewById(R.id.info_zan);

			views.ratingBar = (RatingBar) markerInfoLayout.findViewById(R.id.ratingBar1);

			views.navButton = (Button) markerInfoLayout.findViewById(R.id.but1);
			views.routeButton = (Button) markerInfoLayout.findViewById(R.id.but2);
			markerInfoLayout.setTag(views);
		}

		views = (LocationAty4Views) markerInfoLayout.getTag();
		// Score may be a decimal string such as "4.5"; null makes parseFloat throw.
		views.ratingBar.setRating(Float.parseFloat(shopInfo.getScore()));

		views.ratingBar.setOnTouchListener(new ConsumeTouchListener2(this));//将事件消费

		// The shop image is a base64 string decoded in place rather than loaded from a URL.
		views.imageView.setImageBitmap(BitmapDecoder.decodeBase64Bitmap(shopInfo.getImage()));

		views.distanceView.setText(shopInfo.getDistance());
		views.titleView.setText(shopInfo.getName());
		// Shows the price with a yuan suffix: "25" becomes "25元".
		views.addressView.setText(shopInfo.getPrice() + "元");

		// Rebound on each call so the buttons act on the shop now shown, not an earlier one.
		views.navButton.setOnClickListener(new LocationAty4NavListener(this, shopInfo));

		views.routeButton.setOnClickListener(new LocationAty4RouteListener(this, shopInfo));
	}

	public void addMarkers(List<ShopInfo> data) {
		// Removes all existing overlays first, so calling this again replaces the markers instead
		// of adding a second set.
		baiduMap.clear();
		LatLng last = null;

		for (ShopInfo shopInfo : data) {
			last = new LatLng(shopInfo.getLatitude(), shopInfo.getLongitude());

			// Only the exact string "1" picks the VIP icon; everything else gets the regular icon,
			// and a null flag throws.
			if (shopInfo.getVipFlag().equals("1")) {
				_markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.vip12x);
			} else {
				_markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.kkser1_lo);
			}

			MarkerOptions options = new MarkerOptions().position(last).icon(_markerIcon).zIndex(5);
			Marker marker = (Marker) baiduMap.addOverlay(options);

			// The ShopInfo is attached to its marker under key "info" and can be read back with
			// getExtraInfo; putSerializable needs ShopInfo to be Serializable.
			Bundle bundle = new Bundle();
			bundle.putSerializable("info", shopInfo);
			marker.setExtraInfo(bundle);
		}

		// The camera moves to the last shop in the list: for shops A, B, C it centres on C.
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
		// Map state in the app singleton is reset here and again in onDestroy.
		kkcarApp.getInstance().resetMapState();
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("地图");
		((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new LocationAty4ExitListener(this));
		JSONObject jb = new JSONObject();
		try {
			jb.put("地图", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().track(getApplicationContext(), "主页", jb);
		mapView = (MapView) findViewById(R.id.bmapView);
		markerInfoLayout = (RelativeLayout) findViewById(R.id.id_marker_info);

		// Must follow setContentView and precede initLocation, which sets up this map's location
		// layer.
		baiduMap = mapView.getMap();
		baiduMap.setTrafficEnabled(true);

		initLocation();
		getSignType();

		// Markers are built from the shop list held by the app singleton, before any click
		// listener exists.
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
		// Clears overlays before the MapView is destroyed.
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
			// Consumes the settings item without doing anything.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwards the pause to the MapView, which needs it.
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the resume to the MapView, which needs it.
		mapView.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Restores the location layer, client and ShakeDetector that onStop turned off; the first
		// start happens in onCreate.
		baiduMap.setMyLocationEnabled(true);
		_locationClient.start();
		orientationListener.start();
	}

	@Override
	public void onStop() {
		// Stopped in onStop, not onPause, and restarted in onRestart.
		baiduMap.setMyLocationEnabled(false);
		_locationClient.stop();
		orientationListener.stop();

		super.onStop();
	}
}
