/*
 * Policy detail screen: onCreate reads the "id" extra into orderId, sets the title and back button
 * and tracks an analytics event. initViews then binds the order number, amount, start and end
 * time, and remaining, ccs and jq amount views, plus the list and scroll view, and finally calls
 * getSignType. getSignType shows progress and queues a POST MyBx2Request built with this activity,
 * with MyBx2ResponseListener taking the result. orderId is set before initViews, so it is already
 * filled when the request is built.
 */
package com.ui.main4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的保单详情
 * 
 * 
 */
public class MyBx2 extends BaseActivity {
	ListView listView;
	TextView orderNoView;
	TextView moneyView;
	TextView ccsMoneyView;
	TextView jqMoneyView;
	TextView remainMoneyView;
	TextView startTimeView;
	TextView endTimeView;
	String orderId;
	List<ShopItem> orders;
	ScrollView scrollView;

	private void initViews() {
		orders = new ArrayList<ShopItem>();
		listView = (ListView) findViewById(R.id.mybx_list);
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		orderNoView = (TextView) findViewById(R.id.mybd_ddh);
		moneyView = (TextView) findViewById(R.id.mybd_money);
		startTimeView = (TextView) findViewById(R.id.mybd_stime);
		endTimeView = (TextView) findViewById(R.id.mybd_etime);
		remainMoneyView = (TextView) findViewById(R.id.mybd_symoney);
		ccsMoneyView = (TextView) findViewById(R.id.mybd_ccsmoney);
		jqMoneyView = (TextView) findViewById(R.id.mybd_jqmoney);
		// Called last, so every view field is bound before the request and its listener run.
		getSignType();
	}

	/**
	 * Each call shows progress and queues a new POST; orders is not cleared here.
	 */
	public void getSignType() {
        showProgress();
		String url = getString(R.string.base_urlnew)+ getString(R.string.mybxde_url);
		addRequest(new MyBx2Request(this ,Request.Method.POST, url, new MyBx2ResponseListener(this),createErrorListener()));

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mybxaty2);
		kkcarApp.getInstance().addActivity(this);
		TextView titleView = (TextView) findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("我的保单");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new MyBx2CloseListener(MyBx2.this));
		// Needs the starting Intent to carry extras: getExtras() returns null when there are none,
		// and the chained getString then throws NullPointerException.
		orderId = getIntent().getExtras().getString("id");
		JSONObject obj = new JSONObject();
		try {
			obj.put("我的保单", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", obj);
		initViews();
	}


}
