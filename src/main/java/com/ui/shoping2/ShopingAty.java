/*
 * Store home screen. onCreate sets a pull-from-start grid with ShopingRefreshListener, then GETs
 * the banner data, which BannerCallback handles. loadData GETs the grid items with no parameters,
 * and ShopGridCallback handles that reply. Only the banner request is started from this class.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.Shop2Bean;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

/**
 * 商城首页
 * 
 */
public class ShopingAty extends BaseActivity {

	PullToRefreshGridView gridView;

	LinearLayout bannerLayout;
	LayoutInflater inflater;
	ArrayList<Shop2Bean> items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shoping2aty);
		kkcarApp.getInstance().addActivity(this);
		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("示例商店");
		ImageView btn = (ImageView) findViewById(R.id.base_top_left_btn);
		btn.setOnClickListener(new ShopingBackClickListener(this));
		getSignType();
	}

	private void getSignType() {
		// The inflater comes from this activity's context, to build views in bannerLayout and the
		// grid.
		inflater = LayoutInflater.from(this);
		items = new ArrayList<Shop2Bean>();
		gridView = (PullToRefreshGridView) findViewById(R.id.shop2_gridview);
		bannerLayout = (LinearLayout) findViewById(R.id.shop2_lunbo);
		// 设置上啦的模式
		gridView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_START);
		// 设置gridview的刷新
		gridView.setOnRefreshListener(new ShopingRefreshListener(this));
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2pic_url);
		OkHttpUtils.get().url(url).tag(this).build()
				.execute(new BannerCallback(this));
	}

	/**
	 * Package-visible and final so listeners in this package can call it. No paging parameters are
	 * sent.
	 */
	final void loadData() {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2_url);
		OkHttpUtils.get()
				.url(url)
				.tag(this)
				.build()
				.execute(new ShopGridCallback(this));
	}
}
