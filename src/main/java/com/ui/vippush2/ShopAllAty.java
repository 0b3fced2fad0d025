/*
 * Seller's full shop list. onCreate reads the sellerid, juli and shoptype extras, backs the
 * pull-to-refresh list with a ShopListAdapter over the shops list, attaches ShopAllRefreshListener
 * and starts a pull-down refresh. getSignType posts the seller id to the shop list URL and leaves
 * the reply to ShopListCallback. The activity is added to the app's activity list on create and
 * removed again in onDestroy.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class ShopAllAty extends BaseActivity {
	BaseListAdapter adapter;
	String sellerId;
	PullToRefreshListView listView;
	ArrayList<ShopItem> shops;
	String distance;
	String shopType;

	final void getSignType() {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shopalllist_url);

		OkHttpUtils.post().url(url).tag(this)
				.addParams("sellerid", sellerId)
				.build().execute(new ShopListCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopallaty);
		kkcarApp.getInstance().addActivity(this);

		TextView titleText = (TextView) findViewById(R.id.base_top_text1);
		titleText.setText("示例商家");
		ImageView backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		backButton.setOnClickListener(new ShopAllBackListener(this));

		// getExtras() must not be null here, so the activity has to be started with a Bundle; a
		// missing key only leaves its field null.
		sellerId = getIntent().getExtras().getString("sellerid");
		distance = getIntent().getExtras().getString("juli");
		shopType = getIntent().getExtras().getString("shoptype");
		shops = new ArrayList<ShopItem>();

		listView = (PullToRefreshListView) findViewById(R.id.startuo_list);
		// Only pull-from-start is enabled, so this list has no pull-up paging.
		listView.setMode(Mode.PULL_FROM_START);
		listView.setOnRefreshListener(new ShopAllRefreshListener(this));
		// The adapter wraps the same shops list object, so filling that list and notifying the
		// adapter updates the screen without replacing the adapter.
		adapter = new ShopListAdapter(this, this, shops);
		listView.getRefreshableView().setAdapter(adapter);

		listView.setPullDownRefreshing(200);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving this screen removes only this activity from the app's activity list.
		kkcarApp.getInstance().activityList.remove(this);
	}
}
