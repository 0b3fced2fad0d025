/*
 * Shop screen for wash cards. onCreate sets the title, logs an analytics event and reads the shop
 * id. getSignType binds the views and starts loadVipShop, which posts a ShopVipRequest answered by
 * ShopVipResponse. The buy button gets VipPayClickListener and vip_imageView1 gets
 * VipBuyClickListener.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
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

public class ShopVipAty extends BaseActivity {
	List<String> selectedItems;

	ListView listView;
	List<ShopItem> items;
	Button buyButton;
	kkcarApp app;
	String shopId;
	String shopName;
	String shopAddress;
	ImageView imageView;
	TextView detailView;

	/**
	 * 获取VIP列表
	 */
	private void getSignType() {
		// selectedItems starts empty on each load; the back key sets it to null.
		selectedItems = new ArrayList<String>();
		imageView = (ImageView) findViewById(R.id.shopvip_img);
		listView = (ListView) findViewById(R.id.shopvip_list);
		buyButton = (Button) findViewById(R.id.shopvip_buy);
		detailView = (TextView) findViewById(R.id.shopvip_detail);
		items = new ArrayList<ShopItem>();

		loadVipShop();

		buyButton.setOnClickListener(new VipPayClickListener(this));

	}

	private void loadVipShop() {
		showProgress();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shopvipd_url);

		ShopVipRequest request = new ShopVipRequest(this, Request.Method.POST,
				url, new ShopVipResponse(this), createErrorListener());
		addRequest(request);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shopvipaty);
		kkcarApp.getInstance().addActivity(this);
		TextView tv = (TextView) findViewById(R.id.base_top_text1);
		tv.setTextColor(Color.WHITE);
		tv.setText("洗车卡商店");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new VipBackClickListener(this));

		// 统计点击次数
		JSONObject object = new JSONObject();

		try {
			object.put("洗车卡商店", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final String event = "主页";
		Analytics.getInstance().onEvent(getApplicationContext(), event, object);

		// getExtras() is null without extras, so this screen needs a bundle carrying id.
		shopId = getIntent().getExtras().getString("id");
		// getApplicationContext returns the Application object, so this cast holds only while
		// kkcarApp is the declared application class.
		app = (kkcarApp) getApplicationContext();

		getSignType();

		findViewById(R.id.vip_imageView1).setOnClickListener(
				new VipBuyClickListener(this));

	}

	/**
	 * 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 是否触发按键为back键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back reports result 1 to the caller and drops both lists before finishing.
			this.setResult(1);
			System.gc();
			selectedItems = null;
			items = null;
			ShopVipAty.this.finish();
		}
		// Returning the superclass result keeps the default handling for every key, back included.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// items is cleared here too, for exits that do not go through the back key.
		items = null;
		super.onDestroy();
	}

}
