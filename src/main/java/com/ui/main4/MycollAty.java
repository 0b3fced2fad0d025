/*
 * Favorites screen built on a SwipeMenuListView inside a PullToRefreshView. items backs
 * CollAdapter and starts with one ShopItem named "ceshi". loadCollections GETs pages of 15 with
 * the token and an id, and CollLoadCallback gets a type flag: 1 for a load from the start, 2 for
 * paging from the last item. deleteCollections posts a comma-joined id list; loadCancelList queues
 * a Volley CollRequest. getSignType puts CollEditAdapter over the same items.
 */
package com.ui.main4;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Menu.SwipeMenuListView;
import com.android.volley.Request;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.custom.OnFooterRefreshListener;
import com.custom.OnHeaderRefreshListener;
import com.custom.PullToRefreshView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏
 */
public class MycollAty extends BaseActivity implements OnHeaderRefreshListener, OnFooterRefreshListener {
	ListView listView;
	SwipeMenuListView swipeListView;
	PullToRefreshView refreshView;
	List<ShopItem> items;
	CollAdapter collectionAdapter;
	CollEditAdapter listAdapter;
	TextView batchDeleteView;
	AlertDialog dialog;
	String collectId;
	List<String> selectedIds = new ArrayList<>();
	List<Integer> selectedPositions = new ArrayList<>();
	boolean hasMore = true;
	Handler handler6 = new CollHandler(MycollAty.this);
	/**
	 * The parameter collectId hides the field of the same name. Callers pass "" for a load from
	 * the start, or the last item's id to page on.
	 */
	void loadCollections(String collectId, final int type) {
		String url = getString(R.string.base_urlnew) + getString(R.string.mycoll_url);
		OkHttpUtils.get()//
				.url(url)//
				.tag(this)//
				.addParams("token", kkcarApp.getToken())//
				.addParams("id", collectId)//
				.addParams("pagesize", "15")//
				.build() //
				.execute(new CollLoadCallback(MycollAty.this, type));
	}

	void deleteCollections(List<String> ids) {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.mycollarr_url);
		// Example: ids ["3","7"] builds "3,7," and the trailing comma is removed, so "3,7" is
		// sent. An empty list skips the request, dismisses progress, hides listView and sends
		// message 0 to handler6.
		if (ids.size() > 0) {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < ids.size(); i++) {
				buffer.append(ids.get(i) + ",");
			}
			buffer.deleteCharAt(buffer.length() - 1);
			// Zero length happens only when ids is exactly [""]: "," minus its last character is
			// "". Then no request is sent, listView is hidden and message 0 goes to handler6.
			if (buffer.length() > 0) {
				OkHttpUtils.post()//
						.url(url)//
						.tag(this)//
						.addParams("token", kkcarApp.getToken())
						.addParams("arrid", buffer.toString())
						.build() //
						.execute(new CollDeleteCallback(MycollAty.this));
			} else {
				listView.setVisibility(View.GONE);
				handler6.sendEmptyMessage(0);
			}
		} else {
			dismissProgress();

			listView.setVisibility(View.GONE);
			handler6.sendEmptyMessage(0);
		}
	}

	private void initViews() {
		refreshView = (PullToRefreshView) findViewById(R.id.Fineline);
		swipeListView = (SwipeMenuListView) findViewById(R.id.mycard_list);
		items = new ArrayList<ShopItem>();
		ShopItem shopItem = new ShopItem();
		shopItem.setName("ceshi");
		items.add(shopItem);
		// The creator, the menu-click listener and the item-click listener are all built with this
		// activity.
		CollMenuCreator creator = new CollMenuCreator(MycollAty.this);
		// set creator
		swipeListView.setMenuCreator(creator);

		// listen for menu item clicks
		swipeListView.setOnMenuItemClickListener(new CollMenuItemListener(MycollAty.this));

		// set item click listener
		swipeListView.setOnItemClickListener(new CollItemClickListener(MycollAty.this));
		refreshView.setOnFooterRefreshListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		collectionAdapter = new CollAdapter(MycollAty.this, this, items);
		swipeListView.setAdapter(collectionAdapter);
		// First load uses an empty id and type 1.
		loadCollections("", 1);
	}

	/**
	 * Goes through Volley's addRequest rather than OkHttp, with CollDeleteResponseListener
	 * handling the reply.
	 */
	final void loadCancelList() {
		String url = getString(R.string.base_urlnew) + getString(R.string.mycollqx_url);
		addRequest(new CollRequest(MycollAty.this, Request.Method.POST, url, new CollDeleteResponseListener(MycollAty.this), createErrorListener()));
	}

	public void getSignType() {

		// The edit adapter is given the same items list as collectionAdapter.
		listAdapter = new CollEditAdapter(MycollAty.this, this, items);
		listView.setAdapter(listAdapter);
		listView.setVisibility(View.VISIBLE);

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// With more than one item, it pages on from the last item's id using type 2; for example,
		// with 16 items the id of items.get(15) is sent. Otherwise it reloads from "" with type 1.
		if (items.size() > 1) {
			loadCollections(items.get(items.size() - 1).getId(), 2);
		} else {
			loadCollections("", 1);
		}

	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// items is emptied before the reload from the start with type 1.
		items.clear();
		loadCollections("", 1);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mycardaty1);
		kkcarApp.getInstance().addActivity(this);
		TextView titleView = (TextView) findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("我的收藏");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new CollBackClickListener(MycollAty.this));
		batchDeleteView = (TextView) findViewById(R.id.base_top_text2);
		batchDeleteView.setText("批量删除");
		batchDeleteView.setOnClickListener(new CollEditClickListener(MycollAty.this));
		JSONObject obj = new JSONObject();
		try {
			obj.put("我的收藏", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", obj);
		// Called last, so the header and listeners are in place before the first load.
		initViews();
	}

}
