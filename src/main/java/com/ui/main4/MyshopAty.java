/*
 * Shows the goods the user has bought in two tabs: not yet received and received. It reuses the
 * two-tab layout main4_myjf and hides the right title text. After logging an analytics event,
 * getSignType labels the tabs, gives each its list, creates the two empty ShopItem lists and
 * queues one order-list request. Tab and response listeners all get this activity, so same-package
 * listener classes can reach the package-private views and lists.
 */
package com.ui.main4;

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

public class MyshopAty extends BaseActivity{

	TextView pendingTab;
	TextView doneTab;
	ListView pendingList;
	ListView doneList;
	List<ShopItem> pendingData;
	List<ShopItem> doneData;
	
	

	private void getSignType() {
		
		pendingTab=(TextView) this.findViewById(R.id.tab_d_one);
		doneTab=(TextView) this.findViewById(R.id.tab_d_two);
		pendingTab.setText("未收货");
		doneTab.setText("已收货");
		
		pendingList=(ListView) this.findViewById(R.id.tab_d_onelistView1);
		doneList=(ListView) this.findViewById(R.id.tab_d_twolistView1);
		
		pendingTab.setOnClickListener(new ShopTabListener(this));
		doneTab.setOnClickListener(new OtherShopTabListener(this));
		
		// Both lists are created before loadOrders, so they exist when the order response arrives.
		pendingData=new ArrayList<ShopItem>();
		doneData=new ArrayList<ShopItem>();
		
		loadOrders();
	}

	/**
	 * 加载订单列表
	 */
	private void loadOrders() {
		showProgress();
		// Only one request covers both tabs; no separate request is made per tab.
		String url = getString(R.string.base_urlnew)+getString(R.string.myshop_url);
		@SuppressWarnings("rawtypes")
		MyshopRequest req = new MyshopRequest(this, Request.Method.POST, url, new MyshopOrderListListener(this),
				createErrorListener());
		addRequest(req);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_myjf);
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("我购买的商品");
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new MyshopCloseListener(this));
		// The payload maps the screen name to "点击一次" (clicked once). A JSONException is only
		// printed, and the event is still sent.
		JSONObject json = new JSONObject();
		try {
			json.put("我购买的商品", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的", json);
		TextView baseTextFinish = (TextView) findViewById(R.id.base_top_text2);
		// 8 is View.GONE, so the right title text takes no layout space; MyxfjlAty uses INVISIBLE
		// instead, which keeps the space.
		baseTextFinish.setVisibility(8);
		
		getSignType();
	}




}
