/*
 * Map screen built on the Baidu map and location SDKs. It marks each shop from the app's shop
 * list, shows the device position and feeds ShakeDetector readings to LocationOrientationListener.
 * A chosen shop can be handed to the Baidu Map app for navigation or a driving route. onCreate
 * sets up the map, starts location and the sensor, draws the markers and then installs the marker
 * and map click listeners. The location client, sensor and my-location layer are stopped in onStop
 * and restarted in onRestart, and MapView lifecycle calls are forwarded from onPause, onResume and
 * onDestroy.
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

public class LocationAty extends BaseActivity {
    /**
     * Receives location fixes from locationClient; initLocation registers it before the client
     * starts.
     */
    public LocationUpdateListener locationListener = new LocationUpdateListener(this);
    MyLocationConfiguration.LocationMode locationMode;
    MapView mapView;
    BaiduMap baiduMap;
    BitmapDescriptor markerIcon;
    BitmapDescriptor myLocationIcon;
    LocationClient locationClient;
    ShakeDetector locationHelper;
    int pendingCount;
    /**
     * Origin used as the start point of navigation and driving routes.
     */
    double originLat;
    double originLng;
    boolean followMode = true;
    float bearing;
    RelativeLayout infoLayout;

    /**
     * The detector is started here, stopped in onStop and started again in onRestart.
     */
    private void startSensor() {
        this.locationHelper = new ShakeDetector(this.getApplicationContext());
        this.locationHelper.setListener(new LocationOrientationListener(this));
        this.locationHelper.start();
    }

    private void initLocation() {
        // FOLLOWING keeps the map centred on the device location; the configuration is set before
        // the layer is enabled.
        this.locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        this.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.locationMode, true, this.myLocationIcon));
        this.baiduMap.setMyLocationEnabled(true);
        this.locationClient = new LocationClient(this);
        this.locationClient.registerLocationListener(this.locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll returns coordinates in Baidu's own lat/lng system, which matches the map's
        // LatLng.
        option.setCoorType("bd09ll");
        // A span of 0 asks for a single fix instead of periodic updates.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        this.locationClient.setLocOption(option);
        this.locationClient.start();
    }

    private void setupMapClick() {
        this.baiduMap.setOnMapClickListener(new LocationMapClickListener(this));
    }

    private void setupMarkerClick() {
        this.baiduMap.setOnMarkerClickListener(new LocationMarkerClickListener(this));
    }

    public void startNavigation(double lat, double lng) {
        LatLng start = new LatLng(this.originLat, this.originLng);
        LatLng end = new LatLng(lat, lng);
        // The start and end names are empty, so only the coordinates identify the two points.
        NaviParaOption option = (new NaviParaOption()).startPoint(start).endPoint(end).startName("").endName("");

        // If the Baidu Map app cannot navigate, the exception is printed and nothing opens.
        try {
            BaiduMapNavigation.openBaiduMapNavi(option, this);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the info panel's views in the activity on each call, fills them from info and binds
     * the two buttons to that shop.
     */
    protected void showMarkerInfo(RelativeLayout layout, ShopInfo info) {
        LocationViews views = null;
        if(views == null) {
            views = new LocationViews(this);
            views.imageView = (ImageView)this.findViewById(R.id.info_img);
            views.nameView = (TextView)this.findViewById(R.id.info_name);
            views.addressView = (TextView)this.findViewById(R.id.info_distance);
            views.navButton = (Button)this.findViewById(R.id.but1);
            views.routeButton = (Button)this.findViewById(R.id.but2);
            views.ratingBar = (RatingBar)this.findViewById(R.id.ratingBar1);
        }

        views.ratingBar.setOnTouchListener(new LocationTouchListener(this));
        // The rating is a number string: "4" gives four stars and "4.5" four and a half.
        views.ratingBar.setRating(Float.parseFloat(info.getRating()));
        // The image is decoded as Base64 from the getImageUrl value, and the address view shows
        // the distance text.
        views.imageView.setImageBitmap(BitmapDecoder.decodeBase64Bitmap(info.getImageUrl()));
        views.addressView.setText(info.getDistance());
        views.nameView.setText(info.getName());
        views.navButton.setOnClickListener(new LocationRouteToListener(this, info));
        views.routeButton.setOnClickListener(new LocationRouteListener(this, info));
    }

    public void showMarkers(List<ShopInfo> shops) {
        // Clears all overlays first, so a repeated call replaces the markers instead of adding to
        // them.
        this.baiduMap.clear();
        LatLng position = null;

        for(ShopInfo shop : shops) {
            position = new LatLng(shop.getLatitude(), shop.getLongitude());
            // Type "1" gets the washing_map icon; any other value gets zhoubianshangjia.
            if(shop.getType().equals("1")) {
                this.markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.washing_map);
            } else {
                this.markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.zhoubianshangjia);
            }

            MarkerOptions options = (new MarkerOptions()).position(position).icon(this.markerIcon).zIndex(5);
            Marker marker = (Marker)this.baiduMap.addOverlay(options);
            Bundle bundle = new Bundle();
            // The whole ShopInfo rides on the marker under "info", so code holding the marker can
            // read the shop back through getExtraInfo.
            bundle.putSerializable("info", shop);
            marker.setExtraInfo(bundle);
        }

        // Centres the map on the last shop in the list.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(position);
        this.baiduMap.setMapStatus(update);
    }

    public void startDrivingRoute(double lat, double lng) {
        LatLng start = new LatLng(this.originLat, this.originLng);
        LatLng end = new LatLng(lat, lng);
        RouteParaOption option = (new RouteParaOption()).startPoint(start).endPoint(end);

        try {
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(option, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.location);
        kkcarApp.getInstance().addActivity(this);
        kkcarApp.getInstance().reset();
        ((TextView)this.findViewById(R.id.base_top_text1)).setText("地图");
        ((ImageView)this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new LocationExitListener(this));
        JSONObject event = new JSONObject();

        try {
            event.put("地图", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics.getInstance().onEvent(this.getApplicationContext(), "主页", event);
        this.mapView = (MapView)this.findViewById(R.id.bmapView);
        this.infoLayout = (RelativeLayout)this.findViewById(R.id.id_marker_info);
        this.baiduMap = this.mapView.getMap();
        this.baiduMap.setTrafficEnabled(true);
        this.initLocation();
        this.startSensor();
        this.showMarkers(kkcarApp.getInstance().getShopList());
        this.setupMarkerClick();
        this.setupMapClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.location_aty, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are cleared before the MapView is destroyed, and the app reset matches the one
        // done in onCreate.
        this.baiduMap.clear();
        this.mapView.onDestroy();
        kkcarApp.getInstance().reset();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_settings is consumed with no action; any other item goes to the default handling.
        return item.getItemId() == R.id.action_settings?true:super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes onStop by re-enabling the my-location layer and restarting location and the
        // sensor.
        this.baiduMap.setMyLocationEnabled(true);
        this.locationClient.start();
        this.locationHelper.start();
    }

    @Override
    public void onStop() {
        // Location, the sensor and the my-location layer are shut down before super.onStop while
        // the screen is hidden.
        this.baiduMap.setMyLocationEnabled(false);
        this.locationClient.stop();
        this.locationHelper.stop();
        super.onStop();
    }
}
