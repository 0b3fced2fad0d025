/*
 * Searches nearby services by keyword and shows results in a list that pages only from the bottom.
 * getSignType connects the search box, clear button and result list to their watcher and
 * listeners. search posts the keyword, page, page size 10, stored location and city code, and
 * passes its refresh flag to SearchCallback. onCreate also records one analytics event each time
 * the screen opens.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.KkserverListBean;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class kkservesearckAty extends BaseActivity {
	BaseListAdapter searchAdapter;
	EditText searchEdit;
	ImageView clearButton;
	PullToRefreshListView resultList;
	ArrayList<KkserverListBean> results;
	  int pageIndex = 0;
	  List<ShopItem> items;
	  
	  public kkservesearckAty() {
	    this.items = new ArrayList();
	  }
	  
	  private void getSignType() {
		    this.results = new ArrayList();
		    this.clearButton = ((ImageView)findViewById(R.id.search_clear));
		    this.searchEdit = ((EditText)findViewById(R.id.search_query));
		    this.resultList = ((PullToRefreshListView)findViewById(R.id.search_listview));
		    // PULL_FROM_END enables only the pull-up gesture, so more results load from the bottom
		    // and pulling down does nothing.
		    this.resultList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		    this.searchAdapter = new SearchListAdapter(this, this, this.results);
		    this.resultList.getRefreshableView().setAdapter(this.searchAdapter);
		    this.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		    this.clearButton.setOnClickListener(new SearchClearClickListener(this));
		    this.resultList.setOnTouchListener(new SearchTouchListener(this));
		    // The listeners are attached after the adapter is set, so any search they start has a
		    // list to fill.
		    this.resultList.setOnRefreshListener(new SearchRefreshListener(this));
		  }
	  
	  // lets the listener classes of this screen start a search
	  static void doSearch(kkservesearckAty activity, boolean refresh, String searchKey, String page) {
		    activity.search(refresh, searchKey, page);
		  }
	  
	  /**
	   * Shows the progress indicator before sending; the refresh flag reaches SearchCallback
	   * unchanged.
	   */
	  void search(boolean refresh, String searchKey, String page) {
		    showProgress();
		    String str = getString(R.string.base_urlnew) + getString(R.string.kkseverlist_url);
		    // This uses the same list URL as kkservelistAty, but as a POST that adds "searchkey"
		    // and sends no "type".
		    OkHttpUtils.post().url(str).tag(this)
		    .addParams("lon", SharedPrefsUtils.getDefaultPref("lon"))
		    .addParams("lat", SharedPrefsUtils.getDefaultPref("lan"))
		    .addParams("page", page)
		    .addParams("cityid", SharedPrefsUtils.getDefaultPref("citycode"))
		    .addParams("searchkey", searchKey)
		    .addParams("pagesize", "10")
		    .build().execute(new SearchCallback(this, refresh));
		  }
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.vippush2_vipsearckaty);
		    kkcarApp.getInstance().addActivity(this);
		    ((TextView)findViewById(R.id.base_top_text1)).setText("服务搜索");
		    ((ImageView)findViewById(R.id.base_top_left_btn)).setOnClickListener(new SearchBackClickListener(this));
		    // The event payload is one fixed key/value pair; if put throws, the error is only
		    // printed and the event is still tracked.
		    JSONObject object = new JSONObject();
		    try {
		      object.put("server搜索", "点击一次");
		    } catch (JSONException e) {
		      e.printStackTrace();
		    }
		    
		    com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "主页", object);
		    // The views and listeners are set up after the analytics call, so the event is
		    // recorded before any search can start.
		    getSignType();
		  }
}
