/*
 * Category store screen. typeId comes from the "typeid" extra. If it is present, signOrder shows
 * progress and GETs that category with an empty subitemsid and page size 15 through
 * CategoryCallback. If not, a network-error toast is shown and nothing loads. loadSubItems hits
 * the same endpoint with a given type id and sub-item id through SubItemCallback. items and
 * subItems are separate lists, each with its own adapter field.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.Shop2Bean;
import com.custom.NavigationHorizontalScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;

/**
 * 商城
 */
public class ShopingAty2 extends BaseActivity {

	String typeId;
	PullToRefreshGridView gridView;
	ArrayList<Shop2Bean> items;
	ArrayList<Shop2Bean> subItems;
	BaseListAdapter adapter;
	BaseListAdapter subAdapter;
	NavigationHorizontalScrollView navScrollView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopingaty2);
		kkcarApp.getInstance().addActivity(this);
		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("示例商店");
		ImageView btn = (ImageView) findViewById(R.id.base_top_left_btn);
		btn.setOnClickListener(new ShopingAty2BackClickListener(this));
		View search = findViewById(R.id.base_top_search);
		search.setOnClickListener(new SearchClickListener(this));
		// The intent must carry extras, or this throws. A missing "typeid" key leaves typeId null,
		// which the check below catches.
		typeId = this.getIntent().getExtras().getString("typeid");
		getSignType();
	}

	private void getSignType() {
		items = new ArrayList<Shop2Bean>();
		subItems = new ArrayList<Shop2Bean>();
		gridView = (PullToRefreshGridView) findViewById(R.id.shopaty2_subgrid);
		navScrollView = (NavigationHorizontalScrollView) findViewById(R.id.horizontal_scrollview);
		// Taps on the horizontal category bar go to CategoryClickListener.
		navScrollView.setOnItemClickListener(new CategoryClickListener(this));
		gridView.setOnRefreshListener(new ShopingAty2RefreshListener(this));
		// Apache TextUtils.isEmpty is true for both null and "", so either case skips the request.
		if (!TextUtils.isEmpty(typeId)) {
			signOrder(typeId);
		} else {
			ToastUtils.showNetworkError();
		}
	}

	private void signOrder(String typeId2) {
		// Shows progress here. loadSubItems shows none.
		showProgress();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2_url2);
		OkHttpUtils.get()
				.url(url)
				.tag(this)
				.addParams("typeid", typeId2)
				.addParams("subitemsid", "")
				.addParams("pagesize", "15")
				.build()
				.execute(new CategoryCallback(this));
	}

	/**
	 * Same endpoint and page size as signOrder, but with the caller's type and sub-item ids, and
	 * SubItemCallback handles the reply.
	 */
	final void loadSubItems(final String itemId, final String siId) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2_url2);
		OkHttpUtils.get()
				.url(url)
				.tag(this)
				.addParams("typeid", itemId)
				.addParams("subitemsid", siId)
				.addParams("pagesize", "15")
				.build()
				.execute(new SubItemCallback(this));

	}
}
