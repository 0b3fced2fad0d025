/*
 * Shows one shop's details. onCreate sets the title and back button, logs an analytics event and
 * reads the shop id. It then shows progress and hides the scroll view. loadShopDetail binds the
 * views and posts a ShopRequest answered by ShopDataCallback. The public getSignType scrolls near
 * the top and reveals the content again.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopAty extends BaseActivity {
	String shopName;
	String shopId;
	List<ShopItem> items;
	TextView telephoneView;
	TextView adsView;
	LinearLayout phoneLayout;
	LinearLayout adsLayout;
	LinearLayout adBoard;
	ListView listView;
	LayoutInflater inflater;

	/**
	 * 获取商店详情
	 */
	private void loadShopDetail() {
		kkcarApp.getInstance().clearCache();
		items = new ArrayList<ShopItem>();
		inflater = LayoutInflater.from(this);
		telephoneView = (TextView) findViewById(R.id.shop_tephone);
		adsView = (TextView) findViewById(R.id.shop_teads);
		phoneLayout = (LinearLayout) findViewById(R.id.shop_phone);
		adsLayout = (LinearLayout) findViewById(R.id.shop_ads);
		listView = (ListView) findViewById(R.id.shopd_listView1);
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shopde_url);

		adBoard = (LinearLayout) findViewById(R.id.llAdvertiseBoard1);
		ShopRequest shopreq2 = new ShopRequest(this, Request.Method.POST, url,
				new ShopDataCallback(this), createErrorListener());

		addRequest(shopreq2);

	}

	/**
	 * 显示内容区域
	 */
	public void getSignType() {
		ScrollView sv = (ScrollView) findViewById(R.id.scrollView1);
		sv.scrollTo(0, 20);
		sv.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main1_shopaty);
		kkcarApp.getInstance().addActivity(this);
		TextView tv = (TextView) findViewById(R.id.base_top_text1);
		tv.setText("商家详情");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new ShopBackClickListener(this));

		// 统计点击次数
		JSONObject object = new JSONObject();

		try {
			object.put("商家详情", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The other activities here log under the same event name, and the JSON key tells the
		// screens apart.
		final String event = "主页";
		Analytics.getInstance().onEvent(getApplicationContext(), event, object);

		// getExtras() returns null when the intent carries no extras, so this screen must be
		// started with an id extra.
		shopId = getIntent().getExtras().getString("id");

		showProgress();
		ScrollView sv = (ScrollView) findViewById(R.id.scrollView1);
		// The content stays hidden until getSignType makes it visible.
		sv.setVisibility(View.GONE);

		loadShopDetail();// 请求

	}

	@Override
	protected void onDestroy() {
		// Requests a collection before teardown; the runtime may ignore the hint.
		System.gc();
		super.onDestroy();
	}

}
