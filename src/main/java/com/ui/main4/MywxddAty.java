/*
 * Lists the user's repair orders. onCreate colours and sets the title, wires the back button, logs
 * an analytics event and calls getSignType. getSignType binds the list, creates an empty ShopItem
 * list and posts the list request, whose listener receives this activity.
 */
package com.ui.main4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的维修列表界面
 *
 */
public class MywxddAty extends BaseActivity{
	/**
	 * 维修订单列表
	 */
	ListView list;
	/**
	 * 保存订单列表
	 */
	List<ShopItem> items;

	/**
	 * 加载订单列表
	 */
	private void getSignType() {
		list=(ListView) this.findViewById(R.id.mycard_list);
		// items is created before the request is queued, so it exists by the time the response
		// listener gets this activity.
		items=new ArrayList<ShopItem>();
		showProgress();
		// The request goes out as a POST to the mywx_url path appended to the shared base URL.
		String url = getString(R.string.base_urlnew)+getString(R.string.mywx_url);
		@SuppressWarnings("rawtypes")
		MywxddRequest req = new MywxddRequest(this, Request.Method.POST, url, new MywxddListListener(this),
				createErrorListener());
		addRequest(req);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares the single-list layout main4_mycardaty with MyjfbuyAty, so both bind the
		// mycard_list view id.
		setContentView(R.layout.main4_mycardaty);
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setTextColor(Color.WHITE);
		baseTitleBar.setText("维修订单");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new MywxddBackListener(this));
		JSONObject json = new JSONObject();
		try {
			json.put("维修订单", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的", json);
		getSignType();
	}

}
