/*
 * VIP shop search screen. onCreate logs an analytics click, reads the search type from the type
 * extra and binds the query box, clear button and result list. No request is sent until a listener
 * calls search. search shows progress and posts location, city, page, keyword, type and a page
 * size of 10 to the same list URL that Viplist uses, then leaves the results to
 * SearchResponseCallback, passing flag through.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipsearckAty extends BaseActivity {
	ImageView clearButton;
	EditText searchInput;
	List<ShopItem> results = new ArrayList<ShopItem>();
	PullToRefreshListView resultList;
	String searchType;
	int page = 0;

	private void getSignType() {
		clearButton = (ImageView) findViewById(R.id.search_clear);
		searchInput = (EditText) findViewById(R.id.search_query);
		resultList = (PullToRefreshListView) findViewById(R.id.search_listview);

		// Only pull-up from the end is enabled, so refreshes come only from pulling past the
		// bottom of the results.
		resultList.setMode(Mode.PULL_FROM_END);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		clearButton.setOnClickListener(new ClearSearchClickListener(this));
		resultList.setOnTouchListener(new HideKeyboardTouchListener(this));

		resultList.setOnRefreshListener(new SearchRefreshListener(this));
	}

	/**
	 * The page number is sent as text, so page 0 becomes "0"; k is sent unchanged as searchkey.
	 */
	void search(int Page, boolean flag, String k) {
		showProgress();

		String url = getString(R.string.base_urlnew)
				+ getString(R.string.er_viplist_url);
		OkHttpUtils.post().url(url).tag(this)
				.addParams("lon", SharedPrefsUtils.getDefaultPref("lon"))
				.addParams("lat", SharedPrefsUtils.getDefaultPref("lan"))
				.addParams("page", Page + "").addParams("searchkey", k)
				.addParams("type", searchType).addParams("pagesize", "10")
				.addParams("cityid", SharedPrefsUtils.getDefaultPref("citycode"))
				.build().execute(new SearchResponseCallback(this, flag));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vippush2_vipsearckaty);
		kkcarApp.getInstance().addActivity(this);

		TextView titleText = (TextView) findViewById(R.id.base_top_text1);
		titleText.setText("搜索");
		ImageView backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		backButton.setOnClickListener(new FinishOnClickListener(this));
		JSONObject param = new JSONObject();
		try {
			param.put("vip搜索", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "主页", param);

		// Must be set before any search, because search sends searchType as the type parameter; a
		// missing extra leaves it null.
		searchType = getIntent().getExtras().getString("type");
		getSignType();
	}
}
