/*
 * Voucher screen with a pull-to-refresh list and two tabs. Three token-carrying OkHttp POSTs share
 * one LoadingDialog that showProgress creates on first use. loadCoupons fetches the list for
 * DaijinquanListCallback, while receiveCoupon and useCoupon each send one voucher id to their own
 * callback. coupons backs the adapter; usedCoupons, pageNo, screenWidth, the two AlertDialogs and
 * handler are package-visible state reachable by the helper classes built with this activity.
 */
package com.ui.main4;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.DaijinquanBean;
import com.dialog.LoadingDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代金券
 */
public class MyDaijinquanAty extends Activity {
	ImageView backButton;
	PullToRefreshListView listView;
	BaseListAdapter adapter;
	List<DaijinquanBean> coupons;
	List<DaijinquanBean> usedCoupons;
	TextView gottenTab;
	TextView notGottenTab;
	private int screenWidth;
	AlertDialog getDialog;
	AlertDialog useDialog;
	/**
	 * Starts at 1 and is never changed in this class.
	 */
	int pageNo = 1;
	Handler handler = new MyDaijinquanHandler(MyDaijinquanAty.this);

	/**
	 * Logs the id, then posts it with the token. The callback receives this activity, and this
	 * method does not dismiss the progress dialog.
	 */
	final void receiveCoupon(String couponId) {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main4_url_daijinquan_get);
		Log.d("info", "领取代金券——id:"+couponId);
		OkHttpUtils.post()//
				.url(url)
				.tag(this)//
				.addParams("id", couponId)
				.addParams("token", kkcarApp.getToken())
				.build()//
				.execute(new DaijinquanReceiveCallback(MyDaijinquanAty.this));
	}

	/**
	 * Same steps as receiveCoupon, but against the use URL and with DaijinquanUseCallback.
	 */
	final void useCoupon(String couponId) {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main4_url_daijinquan_use);
		Log.d("info", "使用代金券——id:"+couponId);
		OkHttpUtils.post()//
				.url(url)
				.tag(this)//
				.addParams("id", couponId)
				.addParams("token", kkcarApp.getToken())
				.build() //
				.execute(new DaijinquanUseCallback(MyDaijinquanAty.this));
	}

	/**
	 * Sends only the token; pageNo is not passed to the server.
	 */
	final void loadCoupons() {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main4_url_daijinquan);
		OkHttpUtils.post()//
				.url(url)
				.tag(this)//
				.addParams("token", kkcarApp.getToken())
				.build()//
				.execute(new DaijinquanListCallback(MyDaijinquanAty.this));
	}

	/**
	 * ##LoadingProgress##
	 */
	protected LoadingDialog progressDialog;

	/**
	 * Does nothing if showProgress has never run.
	 */
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Creates the dialog on first use. It shows the dialog and blocks outside-touch cancel only
	 * when it is not already visible; the message is reset on every call.
	 */
	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);

		}
		progressDialog.setMessage(getString(R.string.progress_content_message) + "...");
		if (!progressDialog.isShowing()) {
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_daijinquan);
		kkcarApp.getInstance().addActivity(this);
		((TextView)findViewById(R.id.base_top_text1)).setText("代金券");
		backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		listView = (PullToRefreshListView) findViewById(R.id.daijinquan_listview);
		gottenTab = (TextView) findViewById(R.id.daijinquan_gotton);
		notGottenTab = (TextView) findViewById(R.id.daijinquan_notgotton);
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// Width in pixels of the default display, read once in onCreate and logged.
		screenWidth = outMetrics.widthPixels;
		Log.e("info", "屏幕宽度：" + screenWidth);
		backButton.setOnClickListener(new MyDaijinquanBackListener(MyDaijinquanAty.this));
		coupons = new ArrayList<DaijinquanBean>();
		usedCoupons = new ArrayList<DaijinquanBean>();
		// The gotten tab gets MyDaijinquanTabOneListener and the not-gotten tab gets
		// MyDaijinquanTabZeroListener.
		gottenTab.setOnClickListener(new MyDaijinquanTabOneListener(MyDaijinquanAty.this));
		notGottenTab.setOnClickListener(new MyDaijinquanTabZeroListener(MyDaijinquanAty.this));
		listView.setOnRefreshListener(new MyDaijinquanRefreshListener(MyDaijinquanAty.this));
		// The adapter is bound to coupons, not usedCoupons, and both lists are created just above,
		// before any request is sent.
		adapter = new MyDaijinquanAdapter(MyDaijinquanAty.this, MyDaijinquanAty.this, coupons);
		listView.getRefreshableView().setAdapter(adapter);
		// Starts a pull-down refresh after 200 ms, in addition to the direct loadCoupons call.
		listView.setPullDownRefreshing(200);// 进入直接刷新
		loadCoupons();
	}

}
