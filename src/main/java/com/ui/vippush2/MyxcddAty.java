/*
 * Car-wash order screen. onCreate sets a white title, a back button that returns result 1, and
 * logs one analytics click event, then getSignType binds the pull-to-refresh list and starts a
 * refresh handled through MyxcddRefreshListener. signOrder posts the user token, an order id and a
 * fixed page size of 15 to the order URL, and MyxcddCallback handles the reply. Each call to
 * getSignType recreates items and orderList as empty lists.
 */
package com.ui.vippush2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.bean.XCbean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyxcddAty extends BaseActivity {
	private List<ShopItem> items;
	PullToRefreshListView listView;
	List<XCbean> orderList;
	String typeCode = "";

	private void getSignType() {
		listView = (PullToRefreshListView) findViewById(R.id.startuo_list);
		items = new ArrayList<ShopItem>();
		orderList = new ArrayList<XCbean>();

		// The refresh listener is attached before the refresh is started, so the programmatic
		// pull-down reaches it and the first load runs without a user gesture.
		listView.setOnRefreshListener(new MyxcddRefreshListener(this));
		listView.setPullDownRefreshing(200);

	}

	public void signOrder(String orderId) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.er_viporder_url);

		OkHttpUtils.post().url(url).tag(this)
				.addParams("token", kkcarApp.getToken())
				.addParams("id", orderId)
				.addParams("pagesize", "15").build()
				.execute(new MyxcddCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxdd2_mywxaty);
		kkcarApp.getInstance().addActivity(this);

		TextView titleText = (TextView) findViewById(R.id.base_top_text1);
		titleText.setTextColor(Color.WHITE);
		titleText.setText("洗车订单");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new CloseResultListener(this));
		JSONObject param = new JSONObject();
		try {
			param.put("洗车订单", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的", param);

		getSignType();
	}
}
