/*
 * Order-list screen with four tabs (all, wait, shou, over), each with its own layout, label and
 * bean list. Startup records an analytics event, binds an adapter over the all-orders list and
 * hands refreshes to PullRefreshListener. signOrder posts the token, an order id and a page size
 * of 15 to the order-list endpoint, and MyShopListCallback handles the reply. showList binds a new
 * adapter to whichever list it is given.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.Shop2mylistBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品订单列表
 */
public class Myshop2listAty extends BaseActivity {
	private LinearLayout allLayout;
	private LinearLayout waitLayout;
	private LinearLayout shouLayout;
	private LinearLayout overLayout;
	TextView allTab;
	TextView waitTab;
	TextView shouTab;
	TextView overTab;
	/**
	 * Labels go in the same order as the tabs: all, wait, shou, over. Index-based code must follow
	 * that order.
	 */
	List<TextView> tabList = new ArrayList<TextView>();
	List<Shop2mylistBean> allList;
	List<Shop2mylistBean> waitList;
	List<Shop2mylistBean> shouList;
	List<Shop2mylistBean> overList;
	PullToRefreshListView listView;

	BaseListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop2mylistaty);
		kkcarApp.getInstance().addActivity(this);
		// Also calls registerActivity, which the address screens do not. Only addActivity is
		// shared with them.
		kkcarApp.getInstance().registerActivity(this);
		TextView title = (TextView) findViewById(R.id.base_top_text1);
		// 0xffffffff is opaque white in ARGB.
		title.setTextColor(0xffffffff);
		title.setText("商城订单");
		View btn = findViewById(R.id.base_top_left_btn);
		btn.setOnClickListener(new ShopBackClickListener(this));
		// The analytics payload is one key/value pair. If put fails, the exception is only printed
		// and the event is still tracked with an empty object.
		JSONObject json = new JSONObject();
		try {
			json.put("商城订单", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", json);
		getSignType();
	}

	private void getSignType() {
		// The four lists must exist before showList runs below, or the adapter would get null.
		allList = new ArrayList<Shop2mylistBean>();
		waitList = new ArrayList<Shop2mylistBean>();
		shouList = new ArrayList<Shop2mylistBean>();
		overList = new ArrayList<Shop2mylistBean>();
		allTab = (TextView) findViewById(R.id.shopmylist_all1);
		waitTab = (TextView) findViewById(R.id.shopmylist_wait1);
		shouTab = (TextView) findViewById(R.id.shopmylist_shou1);
		overTab = (TextView) findViewById(R.id.shopmylist_over1);
		tabList.add(allTab);
		tabList.add(waitTab);
		tabList.add(shouTab);
		tabList.add(overTab);

		allLayout = (LinearLayout) findViewById(R.id.shopmylist_all);
		waitLayout = (LinearLayout) findViewById(R.id.shopmylist_wait);
		shouLayout = (LinearLayout) findViewById(R.id.shopmylist_shou);
		overLayout = (LinearLayout) findViewById(R.id.shopmylist_over);
		allLayout.setOnClickListener(new AllTabClickListener(this));
		waitLayout.setOnClickListener(new WaitPayTabClickListener(this));
		shouLayout.setOnClickListener(new WaitShipTabClickListener(this));
		overLayout.setOnClickListener(new WaitReceiveTabClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.startuo_list);
		// adapter is null on first creation, so the empty all-orders list is bound first.
		if (adapter == null)
			showList(allList);
		// The listener is attached before setPullDownRefreshing, so any refresh that call starts
		// reaches PullRefreshListener.
		listView.setOnRefreshListener(new PullRefreshListener(this));
		listView.setPullDownRefreshing(200);
	}

	/**
	 * Builds a new adapter instead of changing the old one, and holds the given list itself, so
	 * later changes to that list need notifyDataSetChanged.
	 */
	void showList(List<Shop2mylistBean> list2) {
		this.adapter = new MyShopOrderAdapter(this, this, list2);
		ListView lv = listView.getRefreshableView();
		lv.setAdapter(adapter);
	}

	public void signOrder(String orderId) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2my_url);
		// tag(this) ties the request to this activity, so OkHttpUtils can cancel it by that tag.
		OkHttpUtils.post().url(url).tag(this)
				.addParams("token", kkcarApp.getToken())
				.addParams("orderid", orderId).addParams("pagesize", "15")
				.build().execute(new MyShopListCallback(this));
	}

	/**
	 * Starts as an empty string rather than null.
	 */
	String emptyText = "";
}
