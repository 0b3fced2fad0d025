/*
 * Screen that lists news items with pull-to-refresh paging. onCreate sets the header and records
 * an analytics event, then calls getSignType to create the shared picUrls and newsList lists and
 * attach NewsRefreshListener. That listener calls loadNews, whose NewsListCallback fills both
 * lists and rebuilds the adapter. Leaving by the back button or the back key clears picUrls and
 * drops newsList before finishing.
 */
package com.ui.new2;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsAty2 extends BaseActivity {
	String lastId = "";
	List<String> picUrls;
	List<ShopItem> newsList;
	PullToRefreshListView refreshList;

	private void getSignType() {
		picUrls = new ArrayList<String>();
		newsList = new ArrayList<ShopItem>();
		refreshList = (PullToRefreshListView) findViewById(R.id.mycard_list);
		refreshList.setOnRefreshListener(new NewsRefreshListener(this));
		refreshList.setPullDownRefreshing(400);
	}

	/**
	 * An empty pid asks for the first page, and a last item's id asks for the following page.
	 * isRefresh tells the callback whether to discard the current lists first.
	 */
	public void loadNews(String pid, Boolean isRefresh) {
		 String url =getString(R.string.base_urlnew)+getString(R.string.news_url);
		 OkHttpUtils
		 .post()
		 .url(url).tag(this).addParams("id", pid)
		 .build().execute(new NewsListCallback(this,isRefresh));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mycardaty2);
		kkcarApp.getInstance().addActivity(this);
		TextView tv = (TextView) findViewById(R.id.base_top_text1);
		tv.setTextColor(0xffffffff);
		tv.setText("酷卡资讯");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new NewsBackListener(this));
		JSONObject obj = new JSONObject();
		try {
			obj.put("酷卡资讯", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "主页", obj);
		getSignType();
	}

	@Override
	protected void onDestroy() {
		picUrls.clear();
		System.gc();
		newsList = null;
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key clears the lists as NewsBackListener does, then still passes the event to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(1);
			picUrls.clear();
			System.gc();
			newsList = null;
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
