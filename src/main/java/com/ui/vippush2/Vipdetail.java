/*
 * VIP car-wash shop detail screen. onCreate reads the id, xcid, juli, shoptype and type extras and
 * wires the scroll view's scroll, touch and back-to-top listeners. getSignType then binds the
 * detail views, and loadDetail posts the seller and car-wash ids so DetailCallback can fill them.
 * Comments arrive through a separate path: signOrder shows the progress bar, and VipdetailCallback
 * appends to the shared comments list and rebuilds commentAdapter. The dialog field is shared with
 * the listeners that show and dismiss an alert, and detailHeight is captured whenever the window
 * gains focus.
 */
package com.ui.vippush2;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.CommentBean;
import com.bean.ShopInfo;
import com.custom.MyScrollView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class Vipdetail extends BaseActivity {
	private String type;
	TextView priceText;
	TextView buyText;
	TextView costText;
	TextView shopTypeText;
	TextView nameText;
	TextView nowPriceText;
	TextView oldPriceText;
	TextView distanceText;

	private ImageView locationIcon;

	String note;
	WebView webView;
	TextView detailText;
	private TextView numText;

	RatingBar ratingBar;

	private String vipId;
	private String xcId;

	/**
	 * Pixel height of detailLayout; it stays zero until onWindowFocusChanged runs after layout.
	 */
	int detailHeight;
	String distance;
	String shopType;
	String remark;
	int scrollOffset = 0;

	LinearLayout locationLayout;
	LinearLayout callLayout;
	LinearLayout adLayout;
	ShopInfo shop;
	MyScrollView scrollView;
	ProgressBar progressBar;
	LayoutInflater inflater;

	Button button;
	LinearLayout detailLayout;
	TextView titleText;

	ListView commentList;
	BaseListAdapter commentAdapter;
	/**
	 * Created once per activity and only appended to by the comment callback, so every comment
	 * page received builds up in this list.
	 */
	List<CommentBean> comments = new ArrayList<CommentBean>();
	/**
	 * Written by ShowWaitDialogListener and read by DismissDialogListener, so it holds the last
	 * alert shown.
	 */
	Dialog dialog;

	private void getSignType() {
		priceText = (TextView) findViewById(R.id.viplist_p);
		titleText = (TextView) findViewById(R.id.vipde_title);
		nowPriceText = (TextView) findViewById(R.id.vipde_now);
		oldPriceText = (TextView) findViewById(R.id.vipde_old);
		buyText = (TextView) findViewById(R.id.vipde_buy);
		costText = (TextView) findViewById(R.id.vipde_cost);
		nameText = (TextView) findViewById(R.id.vipde_name);
		distanceText = (TextView) findViewById(R.id.vipde_juli);
		detailText = (TextView) findViewById(R.id.vipde_detail);
		titleText = (TextView) findViewById(R.id.vipde_title);
		webView = (WebView) findViewById(R.id.vipde_shopde);
		numText = (TextView) findViewById(R.id.vipde_num);

		ratingBar = (RatingBar) findViewById(R.id.vipde_ratingbar);
		shopTypeText = (TextView) findViewById(R.id.vipde_shoptype);

		locationIcon = (ImageView) findViewById(R.id.vipde_location);
		callLayout = (LinearLayout) findViewById(R.id.vipde_call);
		commentList = (ListView) findViewById(R.id.vipde_list);

		button = (Button) findViewById(R.id.button1);
		ratingBar.setOnTouchListener(new ConsumeTouchListener2(this));

		// Runs after all the views above are bound, so the detail response finds its targets
		// ready.
		loadDetail();
	}

	private void loadDetail() {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.er_vipde_url);
		// vipId and xcId come from the id and xcid extras; either is null if that extra was
		// absent.
		OkHttpUtils.post().url(url).tag(this).addParams("sellerid", vipId)
				.addParams("xcid", xcId).build()
				.execute(new DetailCallback(this));
	}

	// 获取评论
	public void signOrder(String orderId) {
		// Relies on progressBar, which onCreate binds; VipdetailCallback hides it again after both
		// success and error.
		progressBar.setVisibility(View.VISIBLE);
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.er_vipdepinglun_url);

		// The same orderId is sent as both sellerid and pinglunid.
		OkHttpUtils.post().url(url).tag(this)
				.addParams("sellerid", orderId).addParams("pinglunid", orderId)
				.build().execute(new VipdetailCallback(this));
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_vipdetail);
		kkcarApp.getInstance().addActivity(this);

		// The scroll view, its listeners and progressBar are set up before getSignType, so they
		// exist before any request is sent.
		scrollView = (MyScrollView) findViewById(R.id.scrollView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		scrollView.setOnScrollListener(new VipdetailScrollListener(this));
		scrollView.setOnTouchListener(new LoadMoreTouchListener(this));
		findViewById(R.id.button2).setOnClickListener(
				new ScrollToTopListener(this));

		inflater = LayoutInflater.from(this);

		Bundle bundle = getIntent().getExtras();
		vipId = bundle.getString("id");
		xcId = bundle.getString("xcid");

		distance = bundle.getString("juli");
		shopType = bundle.getString("shoptype");
		type = bundle.getString("type");

		detailLayout = (LinearLayout) findViewById(R.id.vipdee);
		locationLayout = (LinearLayout) findViewById(R.id.vipde_locationl);
		adLayout = (LinearLayout) findViewById(R.id.llAdvertiseBoard1);

		// This local variable shadows the titleText field. It targets the shared top bar, while
		// the field is bound to vipde_title in getSignType.
		TextView titleText = (TextView) findViewById(R.id.base_top_text1);
		titleText.setTextColor(Color.WHITE);
		titleText.setText("vip洗车");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new FinishClickListener(this));
		getSignType();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Heights read as zero before layout; once the window has focus, layout has run and
			// the value is real. It is read again on every focus gain.
			detailHeight = detailLayout.getHeight();
		}
	}

}
