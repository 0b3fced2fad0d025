/*
 * Wash-card screen with two lists. getSignType puts a placeholder item in both lists, binds the
 * two list views and calls loadVipList, which posts a VipTokenRequest answered by VipCarsResponse.
 * loadShopVipList, package-visible and final, posts a VipBaseRequest answered by VipInfoResponse.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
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

public class VipAty extends BaseActivity {	
	ListView vipListView;
	ListView vipListView1;
	List<ShopItem> vipItems;
	List<ShopItem> shopVipItems;

	private void getSignType() {

		vipItems = new ArrayList<ShopItem>();
		shopVipItems = new ArrayList<ShopItem>();
		// The same ShopItem instance, named ceshi, goes into both lists, so a change to it shows
		// in each.
		ShopItem item = new ShopItem();
		item.setName("ceshi");
		vipItems.add(item);
		shopVipItems.add(item);
		// The ids cross over: vipListView1 binds main1vip_list and vipListView binds
		// main1vip_list1.
		vipListView1 = (ListView) findViewById(R.id.main1vip_list);
		vipListView = (ListView) findViewById(R.id.main1vip_list1);

		loadVipList();
	}
	
	/**
	 * 获取vip车列表
	 */
	private void loadVipList() {

		showProgress();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.meviplist_url);

		VipTokenRequest request = new VipTokenRequest(this, Request.Method.POST,
				url, new VipCarsResponse(this), createErrorListener());
		addRequest(request);

	}

	/**
	 * 获取vip卡列表
	 */
	final void loadShopVipList() {

		// Each list request shows the progress indicator on its own.
		showProgress();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shopviplist_url);

		VipBaseRequest request = new VipBaseRequest(this, url,
				new VipInfoResponse(this), createErrorListener());
		addRequest(request);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main1_vip);
		kkcarApp.getInstance().addActivity(this);
		TextView tv = (TextView) findViewById(R.id.base_top_text1);
		tv.setTextColor(Color.WHITE);
		tv.setText("vip洗车卡");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new VipFinishListener(this));

		// 统计点击次数
		JSONObject object = new JSONObject();

		try {
			object.put("vip卡列表", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final String event = "主页";
		Analytics.getInstance().onEvent(getApplicationContext(), event, object);

		// Runs after setContentView so the list views exist.
		getSignType();

	}
}
