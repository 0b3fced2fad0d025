/*
 * Goods search screen. On open it logs one analytics event, then wires the query box, clear
 * button, touch and pull-from-end refresh listeners, each given this activity, and shows items
 * through SearchResultAdapter. loadSearchResults sends a GET with page, a fixed page size of 10
 * and the name keyword. SearchCallback receives the reply along with the load flag.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShoplistsubBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//搜索
public class Shopsearck2Aty extends BaseActivity {

	PullToRefreshListView resultList;
	EditText searchEdit;
	ImageView clearButton;
	ArrayList<ShoplistsubBean> items = new ArrayList<ShoplistsubBean>();
	BaseListAdapter adapter;
	/**
	 * Page counter starting at 1, unlike ShopsearckAty, whose counter starts at 0.
	 */
	int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vippush2_vipsearckaty);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("搜索");
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new SearchFinishClickListener(this));
		// put declares JSONException, so it must be caught; here a failure is only printed and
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
		// PULL_FROM_END makes only a pull at the end of the list start a refresh, which fits
		// loading further pages.
		resultList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		clearButton.setOnClickListener(new SearchClearClickListener(this));
		resultList.setOnTouchListener(new SearchTouchListener(this));
		resultList.setOnRefreshListener(new SearchRefreshListener(this));
		adapter = new SearchResultAdapter(this, this, items);
		resultList.getRefreshableView().setAdapter(adapter);
	}

	/**
	 * The query sends page, pagesize "10" and name; load is passed on to SearchCallback unchanged.
	 */
	final void loadSearchResults(String id, String page, boolean load,
			String key) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2searck2_url);
		OkHttpUtils.get().url(url).tag(this).addParams("page", page)
				.addParams("pagesize", "10").addParams("name", key).build()
				.execute(new SearchCallback(this,load));

	}
}
