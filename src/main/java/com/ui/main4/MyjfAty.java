/*
 * Shows the user's points screen. onCreate sets up the title bar, logs an analytics event and
 * wires the back and exchange-record buttons, then calls getSignType. getSignType binds two tabs
 * and their list views and starts the points-record request. The tabs, lists and ShopItem lists
 * are package-private, and every listener gets this activity, so same-package listener classes can
 * reach them. loadShop issues the exchange-list request but is not called within this class.
 */
package com.ui.main4;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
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


public class MyjfAty extends BaseActivity{
	TextView tabOne;
	TextView tabTwo;
	ListView tabOneList;
	ListView tabTwoList;
	List<ShopItem> oneData;
	List<ShopItem> twoData;
	
	
	@SuppressLint("NewApi")
	private void getSignType() {
		
		tabOne=(TextView) this.findViewById(R.id.tab_d_one);
		tabTwo=(TextView) this.findViewById(R.id.tab_d_two);
		tabOne.setText("积分来源");
		tabTwo.setText("积分换购");;
		
		tabOneList=(ListView) this.findViewById(R.id.tab_d_onelistView1);
		tabTwoList=(ListView) this.findViewById(R.id.tab_d_twolistView1);
		
		// Each tab listener receives this activity, which lets it reach the package-private tabs
		// and lists declared above.
		tabOne.setOnClickListener(new PointsTabOneClickListener(this));
		tabTwo.setOnClickListener(new PointsTabTwoClickListener(this));
		
		// Both lists are created before loadRecords queues its request, so they already exist when
		// the response listener gets this activity.
		oneData=new ArrayList<ShopItem>();
		twoData=new ArrayList<ShopItem>();
		
		loadRecords();
	}

	/**
	 * 加载积分记录
	 */
	private void loadRecords() {
		showProgress();
		// The endpoint is the base_urlnew resource followed by the points-record path; every
		// screen here builds its URL from the same base.
		String url = getString(R.string.base_urlnew)+getString(R.string.myjfjl_url);
		@SuppressWarnings("rawtypes")
		PointsRequest req = new PointsRequest(this, Request.Method.POST, url, new PointsRecordListener(this),
				createErrorListener());
		addRequest(req);
	}

	/**
	 * 加载积分兑换列表
	 */
	final void loadShop() {
		com.android.volley.RequestQueue requestQueue = kkcarApp.getInstance().getRequestQueue();
		// This request differs from loadRecords in two ways: Volley's url-only StringRequest
		// constructor sends a GET, and no progress indicator is shown first.
		String url = getString(R.string.base_urlnew)+getString(R.string.myjfshop_url);
			@SuppressWarnings("rawtypes")
			com.android.volley.toolbox.StringRequest StringRequest =new com.android.volley.toolbox.StringRequest(url, new PointsShopListener(this,requestQueue), createErrorListener());
		addRequest(StringRequest);
	}


	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_myjf);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("我的积分");
		kkcarApp.getInstance().addActivity(this);
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new PointsBackClickListener(this));
		// The payload maps the screen name "我的积分" to "点击一次" (clicked once). If put throws a
		// JSONException it is only printed, and the event is still sent under "我的".
		JSONObject json = new JSONObject();
		try {
			json.put("我的积分", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的", json);
		TextView baseTextFinish = (TextView) findViewById(R.id.base_top_text2);
		// The right-hand title text becomes the "换购记录" (exchange records) button.
		baseTextFinish.setText("换购记录");
		baseTextFinish.setTextColor(Color.WHITE);
		baseTextFinish.setOnClickListener(new PointsBuyClickListener(this));
		
		// Runs last, once the title bar is in place, so the progress indicator and request start
		// on a fully set-up layout.
		getSignType();

	}



	
}
