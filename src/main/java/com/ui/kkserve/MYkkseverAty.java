/*
 * Screen listing the user's service orders in a pull-to-refresh list. onCreate sets the white
 * title and back handler and records one analytics event. It then creates the order list, its
 * adapter and a refresh listener. signOrder posts the token, a last-id cursor and a page size of
 * 15 to the order endpoint, and ServiceListCallback receives the reply with this activity.
 */
package com.ui.kkserve;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.bean.XCbean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MYkkseverAty extends BaseActivity {
	/**
	 * Cursor for order paging; it starts as the empty string.
	 */
	String lastId = "";
	PullToRefreshListView refreshList;
	/**
	 * Backing list handed to the adapter; it must stay the same instance for the adapter to see
	 * changes.
	 */
	List<XCbean> orders;
	private List<ShopItem> records;
	BaseListAdapter adapter;

	/**
	 * Must run after setContentView because it looks up the list view.
	 */
	private void getSignType() {

		refreshList = (PullToRefreshListView) findViewById(R.id.startuo_list);
		records = new ArrayList<ShopItem>();
		orders = new ArrayList<XCbean>();
		adapter = new MyXcOrderAdapter(this, this, orders);
		refreshList.getRefreshableView().setAdapter(adapter);
		refreshList.setOnRefreshListener(new PullRefreshListener(this));
		refreshList.setPullDownRefreshing(200);
	}

	/**
	 * The parameter shadows the lastId field, so the id sent is whatever the caller passes.
	 */
	public void signOrder(String lastId) {

		String order_url = getString(R.string.base_urlnew)
				+ getString(R.string.kkseverorder_url);
		OkHttpUtils.post().url(order_url).tag(this)
				.addParams("token", kkcarApp.getToken())
				.addParams("id", lastId).addParams("pagesize", "15").build()
				.execute(new ServiceListCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxdd2_mywxaty);
		kkcarApp.getInstance().setCurrentActivity(this);
		TextView textView = (TextView) findViewById(R.id.base_top_text1);
		textView.setTextColor(Color.WHITE);
		textView.setText("\u670d\u52a1\u8ba2\u5355");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new MYkkseverBackClickListener(this));
		// Event properties for the analytics call below; a JSONException from put is only printed,
		// and tracking still runs.
		JSONObject obj = new JSONObject();
		try {
			obj.put("\u6d17\u8f66\u8ba2\u5355", "\u70b9\u51fb\u4e00\u6b21");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Tracked once per creation of the screen, before the list is built.
		Analytics.getInstance().track(getApplicationContext(), "\u6211\u7684", obj);
		getSignType();
	}
}
