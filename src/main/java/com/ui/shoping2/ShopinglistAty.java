/*
 * Paged goods list for the item id from the "Goodsitemid" extra. A pull-to-refresh list is bound
 * to a ShoplistAdapter over items, with ShoplistRefreshListener receiving refresh events, and
 * setPullDownRefreshing(200) is then called. loadPage sends a GET for a fixed 15 entries per page,
 * and ShoplistCallback handles the reply. The page counter starts at 1.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShoplistsubBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class ShopinglistAty extends BaseActivity {
	PullToRefreshListView listView;
	int page = 1;
	BaseListAdapter adapter;
	String goodsItemId;
	ArrayList<ShoplistsubBean> items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopinglistaty);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("星途商品");
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new ShoplistFinishClickListener(this));
		findViewById(R.id.base_top_search).setOnClickListener(new ShoplistSearchClickListener(this));

		goodsItemId = getIntent().getExtras().getString("Goodsitemid");
		getSignType();
	}

	private void getSignType() {
		items = new ArrayList<ShoplistsubBean>();
		listView = (PullToRefreshListView) findViewById(R.id.startuo_list);
		listView.setOnRefreshListener(new ShoplistRefreshListener(this));
		// On first setup the adapter is null and is created over the new items list; otherwise the
		// existing adapter is only told to redraw.
		if (adapter == null) {
			adapter = new ShoplistAdapter(this, this, items);
			listView.getRefreshableView().setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// Called last, after the refresh listener and adapter are in place.
		listView.setPullDownRefreshing(200);
	}

	/**
	 * Item id and page number go to the server as strings, and the page size is always "15".
	 */
	final void loadPage(final String itemId, final String pageNo) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2list_url);
		OkHttpUtils.get().url(url).tag(this)
				 .addParams("goodsitemid", itemId).addParams("pagesize", "15").addParams("page", pageNo).build()
				.execute(new ShoplistCallback(this));
	}

}
