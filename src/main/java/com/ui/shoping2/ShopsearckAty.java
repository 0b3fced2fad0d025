/*
 * Column search screen shaped like Shopsearck2Aty, but over Shop2Bean results shown by
 * SearchGridAdapter. On open it logs the same analytics event, then wires the query, clear, touch
 * and pull-from-end refresh listeners with this activity. loadSearchResults sends a GET with
 * itemid, a fixed page size of 10 and the name keyword, and ShopSearchCallback takes the reply
 * with the load flag.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.Shop2Bean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopsearckAty extends BaseActivity {
	PullToRefreshListView resultList;
	EditText searchEdit;
	ImageView clearButton;
	ArrayList<Shop2Bean> items = new ArrayList<Shop2Bean>();
	BaseListAdapter adapter;
	/**
	 * Page counter starting at 0. loadSearchResults sends no page parameter, so this value never
	 * reaches the server from this class.
	 */
	int page = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vippush2_vipsearckaty);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("栏目搜索");
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new SearchFinishClickListener2(this));
		// put declares JSONException, so it must be caught; on failure the error is printed and
		// tracking still runs.
		JSONObject properties = new JSONObject();
		try {
			properties.put("shop搜索", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "主页", properties);
		getSignType();
	}

	private void getSignType() {
		clearButton = (ImageView) findViewById(R.id.search_clear);
		searchEdit = (EditText) findViewById(R.id.search_query);
		resultList = (PullToRefreshListView) findViewById(R.id.search_listview);
		// Only pulling at the end of the list starts a refresh.
		resultList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		searchEdit.addTextChangedListener(new SearchTextWatcher2(this));
		clearButton.setOnClickListener(new SearchClearClickListener2(this));
		resultList.setOnTouchListener(new SearchTouchListener2(this));
		resultList.setOnRefreshListener(new SearchRefreshListener2(this));
		adapter = new SearchGridAdapter(this, this, items);
		resultList.getRefreshableView().setAdapter(adapter);
	}

	/**
	 * The query carries itemid, pagesize "10" and name, with no page number; load is forwarded to
	 * ShopSearchCallback.
	 */
	void loadSearchResults(String id, boolean load, String key) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2searck_url);
		OkHttpUtils.get().url(url).tag(this).addParams("itemid", id)
				.addParams("pagesize", "10").addParams("name", key).build()
				.execute(new ShopSearchCallback(this, load));

	}
}
