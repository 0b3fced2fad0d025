/*
 * Screen listing nearby services in a pull-to-refresh grid above a banner area. onCreate sets the
 * title and back button, then builds the shop list, grid adapter and refresh listener. loadShops
 * issues a GET to the service endpoint, with KKserveCallback handling the reply for this activity.
 * While open, the screen registers itself as the app's current activity and hands that role back
 * to the main activity on destroy.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.KkserverBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class KKserveAty extends BaseActivity {
	/**
	 * Backing list shared with the adapter; updates must go into this same instance for the grid
	 * to show them.
	 */
	ArrayList<KkserverBean> shops;
	BaseListAdapter adapter;
	PullToRefreshGridView refreshGrid;
	String serviceType;
	LinearLayout bannerLayout;

	/**
	 * Must run after setContentView because it looks up the grid and banner views.
	 */
	private void getSignType() {
		shops = new ArrayList<KkserverBean>();

		refreshGrid = (PullToRefreshGridView) findViewById(R.id.shop2_gridview);
		bannerLayout = (LinearLayout) findViewById(R.id.shop2_lunbo);
		// Only pull-down refresh is enabled, so the grid has no pull-up paging.
		refreshGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// 下拉刷新时回调
		refreshGrid.setOnRefreshListener(new KKserveRefreshListener(this));

		adapter = new KKserveAdapter(this, this, shops);
		refreshGrid.getRefreshableView().setAdapter(adapter);

		refreshGrid.setPullDownRefreshing(200);
	}

	/**
	 * The URL is the base URL followed by the service path resource; the activity is used as the
	 * request tag.
	 */
	final void loadShops() {

		String shops_url = getString(R.string.base_urlnew)
				+ getString(R.string.kksever_url);
		OkHttpUtils.get().url(shops_url).tag(this).build()
				.execute(new KKserveCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kkserveaty);

		kkcarApp.getInstance().setCurrentActivity(this);

		TextView title1 = (TextView) findViewById(R.id.base_top_text1);
		title1.setText("\u5468\u8fb9\u670d\u52a1");
		/** 设置顶部导航栏 */
		ImageView btnBack3 = (ImageView) findViewById(R.id.base_top_left_btn);
		btnBack3.setOnClickListener(new KKserveBackListener(this));
		getSignType();
	}

	@Override
	protected void onDestroy() {
		// Restores the main activity as current before teardown, undoing the registration made in
		// onCreate.
		kkcarApp.getInstance().setCurrentActivity(kkcarApp.getInstance().mainActivity);
		super.onDestroy();
	}
}
