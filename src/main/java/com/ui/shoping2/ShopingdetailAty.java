/*
 * Goods-detail screen. onCreate reads the goodsid and sellerid extras, binds the views, and
 * attaches a ShopListAdapter over an initially empty items list. It then sends a GET with goods
 * id, token and seller id, and GoodsDetailCallback handles the reply. Scrolling is handed to
 * listeners that receive this activity: ScrollTitleListener on scroll, LoadMoreTouchListener on
 * touch, and ScrollTopClickListener on the title. The root layout height is recorded whenever the
 * window gains focus.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShoplistsubBean;
import com.custom.MyScrollView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

//商品详情
public class ShopingdetailAty extends BaseActivity {

	TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopingdetailaty);
		kkcarApp.getInstance().addActivity(this);
		titleView = (TextView) findViewById(R.id.base_top_text1);
		titleView.setText("商品详情");
		titleView.setOnClickListener(new ScrollTopClickListener(this));
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new BackClickListener(this));

		// Bound in onCreate so that onWindowFocusChanged can read its height.
		rootLayout = (LinearLayout) findViewById(R.id.layout);

		// Both ids come from the launching intent. getExtras() must be non-null, and both ids must
		// be set before getSignType sends the request that uses them.
		goodsId = getIntent().getExtras().getString("goodsid");
		sellerId = getIntent().getExtras().getString("sellerid");
		getSignType();
	}

	LinearLayout adLayout, commentLayout, callLayout, locationLayout,
			collectLayout;
	Button buyButton;
	LayoutInflater inflater;
	WebView webView;
	TextView sellerNameView;
	TextView addressView;
	TextView commentNumView;
	TextView typeNameView;
	ImageView collectImage;
	MyScrollView scrollView;
	ProgressBar progressBar;
	TextView priceView;
	TextView goodsTitle;
	TextView oldPriceView;
	TextView numView;
	ListView listView;
	BaseListAdapter adapter;
	List<ShoplistsubBean> items;
	String goodsId;
	String sellerId;
	int scrollOffset = 0;

	private void getSignType() {
		inflater = LayoutInflater.from(this);
		items = new ArrayList<ShoplistsubBean>();
		adLayout = (LinearLayout) findViewById(R.id.llAdvertiseBoard1);
		collectImage = (ImageView) findViewById(R.id.shop2de_collimg);
		commentLayout = (LinearLayout) findViewById(R.id.shop2de_pinglun);
		callLayout = (LinearLayout) findViewById(R.id.shop2de_call);
		locationLayout = (LinearLayout) findViewById(R.id.shop2de_location);
		collectLayout = (LinearLayout) findViewById(R.id.shop2de_coll);
		buyButton = (Button) findViewById(R.id.shop2de_buy);
		commentNumView = (TextView) findViewById(R.id.shop2de_pinglunnum);
		typeNameView = (TextView) findViewById(R.id.shop2de_typename);
		priceView = (TextView) findViewById(R.id.shop2de_money);
		goodsTitle = (TextView) findViewById(R.id.shop2de_title);
		oldPriceView = (TextView) findViewById(R.id.shop2de_old);
		numView = (TextView) findViewById(R.id.shop2de_num);
		sellerNameView = (TextView) findViewById(R.id.shop2de_sellername);
		webView = (WebView) findViewById(R.id.shop2de_detail);
		listView = (ListView) findViewById(R.id.shop2de_list);
		addressView = (TextView) findViewById(R.id.shop2de_address);
		// The list and adapter are set up before the request is sent, so the reply finds them
		// ready.
		adapter = new ShopListAdapter(this, this, items);
		listView.setAdapter(adapter);

		// The request is sent before scrollView and progressBar are looked up and before the
		// scroll and touch listeners are attached.
		loadGoodsDetail();

		scrollView = (MyScrollView) findViewById(R.id.scrollView1);
		progressBar = (ProgressBar) this.findViewById(R.id.progressBar1);
		scrollView.setOnScrollListener(new ScrollTitleListener(this));
		scrollView.setOnTouchListener(new LoadMoreTouchListener(this));
	}

	private void loadGoodsDetail() {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2de_url);
		OkHttpUtils.get().url(url).tag(this).addParams("goodsid", goodsId)
				.addParams("token", kkcarApp.getToken()).addParams("sellerid", sellerId)
				.build().execute(new GoodsDetailCallback(this));
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The height is read on gaining focus, when layout has measured the view; before layout,
		// getHeight returns 0.
		if (hasFocus) {
			layoutHeight = rootLayout.getHeight();
		}
	}

	private LinearLayout rootLayout;
	/**
	 * Last measured root height in pixels; 0 until the window first gains focus.
	 */
	private int layoutHeight;

}
