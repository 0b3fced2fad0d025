/*
 * Shop details screen for wash-card sellers that reuses the main1_shopaty layout. onCreate logs an
 * analytics event and reads the id, pice and num extras. It gives the rating bar a
 * ShopTouchListener, shows progress and hides the scroll view. getSignType then binds the views
 * and posts a Shop2Request answered by ShopDetailCallback.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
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

public class ShopAty2 extends BaseActivity {
	String shopId;
	String price;
	String count;
	List<ShopItem> items;
	TextView telephoneView;
	TextView adsView;
	LinearLayout phoneLayout;
	LinearLayout adsLayout;
	LinearLayout adBoard;
	ListView listView;
	LayoutInflater inflater;
	RatingBar rb;

	/**
	 * 获取洗车卡商家详情
	 */
	private void getSignType() {

		items = new ArrayList<ShopItem>();
		inflater = LayoutInflater.from(this);
		telephoneView = (TextView) findViewById(R.id.shop_tephone);
		adsView = (TextView) findViewById(R.id.shop_teads);
		phoneLayout = (LinearLayout) findViewById(R.id.shop_phone);
		adsLayout = (LinearLayout) findViewById(R.id.shop_ads);
		listView = (ListView) findViewById(R.id.shopd_listView1);
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.deshopvip_url);

		adBoard = (LinearLayout) findViewById(R.id.llAdvertiseBoard1);
		Shop2Request shopreq2 = new Shop2Request(this, Request.Method.POST,
				url, new ShopDetailCallback(this), createErrorListener());

		addRequest(shopreq2);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main1_shopaty);
		kkcarApp.getInstance().addActivity(this);
		TextView tv = (TextView) findViewById(R.id.base_top_text1);
		tv.setText("商家详情");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new ShopAty2BackClickListener(this));

		// 统计点击次数
		JSONObject object = new JSONObject();

		try {
			object.put("洗车卡商家", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The event name is shared with the other activities here; the JSON key tells this screen
		// apart.
		final String event = "主页";
		Analytics.getInstance().onEvent(getApplicationContext(), event, object);

		// getExtras() is null when the intent has no extras, so callers must pass a bundle holding
		// at least the id.
		shopId = getIntent().getExtras().getString("id");
		// Price and count arrive as strings under the keys pice and num; getString returns null
		// for an absent key.
		price = getIntent().getExtras().getString("pice");
		count = getIntent().getExtras().getString("num");

	
		rb = (RatingBar) findViewById(R.id.ratingBar1);
		rb.setOnTouchListener(new ShopTouchListener(this));

		showProgress();
		ScrollView sv = (ScrollView) findViewById(R.id.scrollView1);
		// Scrolls to the top before hiding, so the content starts at its beginning when shown
		// again.
		sv.fullScroll(ScrollView.FOCUS_UP);
		sv.setVisibility(View.GONE);

		getSignType();// 请求

	}

	@Override
	protected void onDestroy() {
		// Collection hint only; the runtime may ignore it.
		System.gc();
		super.onDestroy();
	}

}
