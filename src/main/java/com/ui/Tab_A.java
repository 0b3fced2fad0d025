/*
 * Home tab fragment that inflates its layout in onCreateView and then, in onActivityCreated,
 * starts the location client, restores the saved province and city into the city picker and
 * preferences, wires the shortcut buttons and starts the banner request. onClick opens one
 * activity for each shortcut id. showCityDialog and showSignDialog build dialogs whose listeners
 * get this fragment. loadToday posts the stored token. onStop stops the location client, so it
 * relies on onActivityCreated having created it.
 */
package com.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.custom.MyViewPager;
import com.dialog.ConfirmDialog;
import com.calvabex.hello.MainActivity;
import com.calvabex.hello.R;
import com.ui.cleaningcard.Cleaningcardlist;
import com.ui.kkserve.KKserveAty;
import com.ui.main1.QuickAty;
import com.ui.main1.SosAty;
import com.ui.main1.buycar.Buycar1Aty;
import com.ui.main1.chexian.CarxianAty;
import com.ui.new2.NewsAty2;
import com.ui.shoping2.ShopingAty;
import com.ui.vippush2.Viplist;
import com.util.CityDataLoader;
import com.util.SharedPrefsUtils;
import com.util.StringUtils;
import com.fenbetec.AddressDialog2;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * <p>主页</p>
 */
public class Tab_A extends Fragment implements View.OnClickListener {

	private com.android.volley.RequestQueue requestQueue;
	private LinearLayout vipLayout;
	private LinearLayout quickLayout;
	private LinearLayout chexianLayout;
	private LinearLayout phoneLayout;
	private LinearLayout sosLayout;
	private LinearLayout shangjiaLayout;
	private LinearLayout newsLayout;
	private LinearLayout buycarLayout;
	private View rootView;
	public double latitude;
	public double longitude;
	public String address;
	TextView cityView;
	private LinearLayout rightButton;
	private Context context;
	/**
	 * Receives this fragment at construction.
	 */
	public LocationReceiver locationListener = new LocationReceiver(this);
	LocationClient locationClient;
	AddressDialog2 cityDialog;
	String cityCode;
	boolean isFirst = true;
	ArrayList<ImageView> dotViews = new ArrayList<>();
	MyViewPager bannerPager;
	LinearLayout dotLayout;
	public static ImageView bannerDots[];
	int currentIndex;
	/**
	 * Holds the fragment only through a WeakReference.
	 */
	BannerHandler handlerHolder = new BannerHandler(
			new WeakReference<>(this));
	
	/**
	 * The system re-creates fragments through this no-argument constructor, and on that path
	 * context stays null.
	 */
	public Tab_A() {
	}

	public Tab_A(MainActivity context) {
		this.context = context;
	}

	/**
	 * These starting values are always replaced in onActivityCreated, either by the saved
	 * preferences or by the fallback literals there.
	 */
	String province = "河北";
	String city = "石家庄";
	private String defaultCityCode = "110100";
	Handler handler = new BannerHandler2(this);

	/**
	 * A new picker is built on each call, replacing the one made in onActivityCreated. It opens at
	 * the current province and city, sits at the bottom of the window, and gets its pick listener
	 * only after show().
	 */
	final void showCityDialog() {
		cityDialog = new AddressDialog2(getActivity());

		cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cityDialog.setDefaultAddress(province, city);
		Window window = cityDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.mystyle);

		cityDialog.show();
		cityDialog.setAddressListener(new CityPickListener(this));
	}

	/**
	 * 带 token 请求 addtoda_url 接口
	 */
	final void loadToday() {
		// The request is tagged with this fragment. Its response goes to AdCheckCallback.
		String url = getString(R.string.base_urlnew) + getString(R.string.addtoda_url);
		OkHttpUtils
				.post()
				.url(url)
				.tag(this)
				.addParams("token", kkcarApp.getToken())
				.build().execute(new AdCheckCallback(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		requestQueue = kkcarApp.getInstance().getRequestQueue();
		// The city code is written once here and overwritten below in both branches, so it holds
		// this value while initLocation runs.
		SharedPrefsUtils.savePrefs(null, "citycode", "110100");
		initLocation();
		cityDialog = new AddressDialog2(getActivity());
		cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		province = SharedPrefsUtils.getDefaultPref("addresspro");
		city = SharedPrefsUtils.getDefaultPref("addresscity");
		// The check is on "lan" being null or "lon" being empty, and either case rewrites both
		// keys together with the fallback values.
		if((SharedPrefsUtils.getDefaultPref("lan")==null || StringUtils.isEmpty(SharedPrefsUtils.getDefaultPref("lon")))) {
			SharedPrefsUtils.savePrefs(null, "lan","38.049177");
			SharedPrefsUtils.savePrefs(null, "lon","114.484067");
		}
		if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)) {

			cityDialog.setDefaultAddress(province, city);
			// 获取默认城市编号
			String cityCode = CityDataLoader.getCityIdByName(getActivity(), province,
					city);
			// The calling thread pauses 500 ms before the looked-up code is stored. An
			// interruption only prints its stack trace, and the save still runs.
			try {
				Thread.sleep(500l);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			SharedPrefsUtils.savePrefs(null, "citycode", cityCode);
		} else {
			// Used when either saved name is empty: the fields, the picker default and the code
			// all fall back to the same literals.
			province = "河北省";
			city = "石家庄市";
			cityDialog.setDefaultAddress("河北省", "石家庄市");
			SharedPrefsUtils.savePrefs(null, "citycode", "110100");
		}
		
		// This must run after the city is resolved, because initViews writes city into the title
		// bar.
		initViews();
		// 统计
		JSONObject mapProperty = new JSONObject();
		try {
			mapProperty.put("主页", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The tracker is initialised here before the event is sent.
		Analytics.getInstance().init(getActivity());
		Analytics.getInstance().track(getActivity(), "主页", mapProperty);
		loadBanner();
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		TextView titleView = (TextView) rootView
				.findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		// The left title button shows the city name and uses RefreshClickListener, not the picker.
		cityView = (TextView) rootView.findViewById(R.id.base_top_left_btn);
		cityView.setText(city);
		rightButton = (LinearLayout) rootView.findViewById(R.id.base_top_right_btn);
		cityView.setOnClickListener(new RefreshClickListener(this));
		rightButton.setOnClickListener(new ScanClickListener(this));
		vipLayout = (LinearLayout) rootView.findViewById(R.id.main1_vip);
		sosLayout = (LinearLayout) rootView.findViewById(R.id.main1_sos);
		phoneLayout = (LinearLayout) rootView.findViewById(R.id.main1_phone);
		shangjiaLayout = (LinearLayout) rootView
				.findViewById(R.id.main1_shangjia);
		quickLayout = (LinearLayout) rootView.findViewById(R.id.main1_qucik);
		chexianLayout = (LinearLayout) rootView.findViewById(R.id.main1_chexian);
		newsLayout = (LinearLayout) rootView.findViewById(R.id.main1_newss);
		buycarLayout = (LinearLayout) rootView.findViewById(R.id.main1_buycar);
		rootView.findViewById(R.id.main1_kkserve).setOnClickListener(this);
		vipLayout.setOnClickListener(this);
		sosLayout.setOnClickListener(this);
		newsLayout.setOnClickListener(this);
		buycarLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		chexianLayout.setOnClickListener(this);
		quickLayout.setOnClickListener(this);
		shangjiaLayout.setOnClickListener(this);
		// 轮播
		bannerPager = (MyViewPager) rootView.findViewById(com.calvabex.hello.R.id.vpAdvertise);
		dotLayout = (LinearLayout) rootView.findViewById(com.calvabex.hello.R.id.ll);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view1 = inflater.inflate(com.calvabex.hello.R.layout.tab_lun1, null);
		ImageView advertiseIv1 = (ImageView) view1.findViewById(com.calvabex.hello.R.id.imageView1);
		advertiseIv1.setImageResource(R.drawable.banner_default);
		// The list is cleared first so a repeated call does not add pages. It holds one page
		// showing the default banner image.
		dotViews.clear();
		dotViews.add(advertiseIv1);
		View view2 = inflater.inflate(com.calvabex.hello.R.layout.advertisement_board_dot, null);
		dotLayout.addView(view2);
		// The array size follows the page count. With one page, bannerDots[0] is dotLayout child
		// 0, which must be an ImageView for the cast to hold.
		bannerDots = new ImageView[dotViews.size()];
		for (int i = 0; i < dotViews.size(); i++) {
			bannerDots[i] = (ImageView) dotLayout.getChildAt(i);
			bannerDots[i].setEnabled(true);
		}
		// The adapter gets the pages and dots that were just built.
		BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(this,
				dotViews, bannerDots);
		bannerPager.setAdapter(bannerAdapter);
	}

		@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView is set here, before onActivityCreated uses findViewById on it.
		rootView = inflater.inflate(R.layout.tab_a, null);
		return rootView;
	}

	/**
	 * 初始化百度定位
	 */
	private void initLocation() {
		// Fixes are sent to locationListener. With a 1000 ms scan span, updates keep coming until
		// onStop calls stop().
		locationClient = new LocationClient(getActivity());
		locationClient.registerLocationListener(locationListener);// 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(1000);// 每隔1秒定位一次
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);// 可选，设置是否需要地址描述
		option.setNeedDeviceDirect(false);// 可选，设置是否需要设备方向结果
		option.setLocationNotify(false);// 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
		option.setIgnoreKillProcess(true);// 可选，设置是否在stop的时候杀死定位SDK的service进程
		locationClient.setLocOption(option);
		locationClient.start();// 启动位置服务
	}

	/**
	 * 轮播图加载
	 */

	public void loadBanner() {
		String url = getString(R.string.base_urlnew) + getString(R.string.lunbo);
		Request req = new Request.Builder().url(url).build();
		kkcarApp.getInstance();
		// This is an asynchronous call on the app's shared OkHttp client. BannerCallback gets the
		// result on OkHttp's worker thread, not on the UI thread.
		kkcarApp.httpClient.newCall(req).enqueue(new BannerCallback(this));
		new StringRequest(StringRequest.Method.GET, url, new AdBannerListener(Tab_A.this), new TabAErrorListener(Tab_A.this));
	}

	@Override
	public void onClick(View v) {
		// Each shortcut id opens its own activity, and ids that do not match do nothing.
		switch (v.getId()) {
			case R.id.main1_vip:
				startActivity(new Intent(getActivity(), Viplist.class));
				break;
			case R.id.main1_kkserve:
				startActivity(new Intent(getActivity(), KKserveAty.class));
				break;
			case R.id.main1_sos:
				startActivity(new Intent(getActivity(), Cleaningcardlist.class));
				break;
			case R.id.main1_qucik:
				Bundle bq = new Bundle();
				// The quick page receives the integer 2 under the key "aaa".
				bq.putInt("aaa", 2);
				Intent i3 = new Intent(getActivity(), QuickAty.class);
				i3.putExtras(bq);
				startActivity(i3);
				break;
			case R.id.main1_chexian:
				startActivity(new Intent(getActivity(), CarxianAty.class));
				break;
			case R.id.main1_buycar:
				startActivity(new Intent(getActivity(), Buycar1Aty.class));
				break;
			case R.id.main1_newss:
				startActivity(new Intent(getActivity(), NewsAty2.class));
				break;
			case R.id.main1_shangjia:
				startActivity(new Intent(getActivity(), ShopingAty.class));
				break;
			case R.id.main1_phone:
				Bundle bb = new Bundle();
				Intent i = new Intent(getActivity(), SosAty.class);
				// This passes address, which is null unless something assigns it before the tap.
				bb.putString("addr", address);
				i.putExtras(bb);
				startActivity(i);
				break;
			}
	}

	public void showSignDialog() {
		ConfirmDialog c = new ConfirmDialog(getActivity());
		c.setTitle("签到");
		c.setMessage("今天可以签到");
		// Only the positive button is set, and TodayRequestClickListener handles it with this
		// fragment.
		c.setButton(DialogInterface.BUTTON_POSITIVE, "签到",
				new TodayRequestClickListener(this));
		c.show();

	}

	@Override
	public void onStop() {
		// The client is stopped before the superclass call. It is created only in
		// onActivityCreated.
		locationClient.stop();
		super.onStop();
	}
}
