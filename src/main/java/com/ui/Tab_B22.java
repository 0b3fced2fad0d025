/*
 * Fragment that loads the wash card on sale and sells it. loadCard fetches the details through
 * CardInfoCallback; the buy button leads to showPayDialog, whose choice leads to buyCard, which
 * posts an order under a new order number. The order reply then continues with Alipay (pay) or
 * WeChat (wechatPay). The helpers at the end pass on to the host, which must be a BaseActivity.
 */
package com.ui;

import com.android.volley.Request;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.dialog.ConfirmDialog;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * <p>洗车卡</p> The wash card on sale: shown from main22_url_details, bought with main22_url_buycard and
 * paid by Alipay (AlipayRunnable, TabBPayHandler) or WeChat (the host screen's wechatPay).
 */
public class Tab_B22 extends Fragment {

	private View rootView;
	/**
	 * Receives the Alipay result from AlipayRunnable on the main thread.
	 */
	Handler payHandler = new TabBPayHandler(this);
	AlertDialog payResultDialog, confirmDialog, warningDialog;
	/** The order being paid by Alipay. */
	String orderNo = "";
	/** buystatus: "1" when the card is bought already. */
	String unusedText = "";
	/** The card's id. */
	String emptyText = "";
	/**
	 * The card's price, used for the order's name and the payment.
	 */
	String amount = "";
	/**
	 * Screen width in pixels, from the default display's metrics.
	 */
	int screenWidth;
	WebView detailWebView;
	ImageView picView;
	TextView cleaningCardNameView, priceView, endTimeView;
	Button buyButton;

	public Tab_B22() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the layout's own root size settings are not applied
		// against a container.
		rootView = inflater.inflate(R.layout.tab_b22, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TextView titleView = (TextView) rootView.findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("洗车卡");
		cleaningCardNameView = (TextView) rootView.findViewById(R.id.carddetaila_cleaning_card_name);
		priceView = (TextView) rootView.findViewById(R.id.carddetaila_price);
		endTimeView = (TextView) rootView.findViewById(R.id.carddetaila_endtime);
		detailWebView = (WebView) rootView.findViewById(R.id.carddetaila_detailsinfo);
		picView = (ImageView) rootView.findViewById(R.id.carddetaila_pic);
		buyButton = (Button) rootView.findViewById(R.id.carddetaila_buybtn);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Measured once here; the fragment keeps this value even after a rotation.
		screenWidth = dm.widthPixels;
		buyButton.setOnClickListener(new BuyClickListener(this));
		loadCard();
	}

	void loadCard() {
		((BaseActivity) getActivity()).showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main22_url_details);
		// Tagged with this fragment, so OkHttpUtils can cancel it by that tag; the token
		// identifies the user.
		OkHttpUtils.post().url(url).tag(this).addParams("token", kkcarApp.getToken()).build()
				.execute(new CardInfoCallback(this));
	}

	/** Asks WeChat or Alipay. */
	public void showPayDialog() {
		ConfirmDialog dialog = new ConfirmDialog(getActivity());
		View paytypeView = getActivity().getLayoutInflater().inflate(R.layout.pay_item_wz, null);
		// The weixin row uses PayTypeThreeListener and the zhifubao row PayTypeTwoListener; both
		// receive the dialog.
		paytypeView.findViewById(R.id.weixin).setOnClickListener(new PayTypeThreeListener(this, dialog));
		paytypeView.findViewById(R.id.zhifubao).setOnClickListener(new PayTypeTwoListener(this, dialog));
		dialog.setTitle(R.string.dialog_title);
		dialog.setView(paytypeView);
		// The negative button only closes the dialog; no order has been created at this point.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DismissDialogListener(this));
		dialog.show();
	}

	/** Posts the order of the card under a new order number, to be paid with that pay type. */
	public void buyCard(String paytype) {
		BaseActivity activity = (BaseActivity) getActivity();
		// Each call makes a new order number, so tapping buy again creates another order instead
		// of reusing the last one.
		String ddh = activity.generateOutTradeNo();
		// An amount of "50" gives the name 金额50元.
		String name = "金额" + amount + "元";
		activity.showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main22_url_buycard);
		// Sent through the host's addRequest, so the request is cancelled when the host screen is
		// destroyed. The order number and pay type go both to the request and to its listener.
		activity.addRequest(new PayRequest(this, Request.Method.POST, url, new PayStatusResponseListener(this, paytype, name,
				ddh), new OrderErrorListener(this), ddh, paytype));
	}

	/** Alipay, with the order as BaseActivity.pay gives it; the answer comes to payHandler. */
	public void pay(String subject, String body, String price, Activity activity, String outTradeNo) {
		// Stored before the thread starts, so payHandler knows the order once the result arrives.
		orderNo = outTradeNo;
		String orderInfo = "partner=\"YOUR_ALIPAY_PARTNER\"&seller_id=\"YOUR_ALIPAY_SELLER\"&out_trade_no=\"" + outTradeNo
				+ "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\"" + price
				+ "\"&notify_url=\"" + getString(R.string.base_urlnew) + getString(R.string.paynotify_url)
				+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
		// Uses AlipayRunnable with this fragment rather than BaseActivity.pay, so the result
		// reaches this fragment's payHandler and not the activity's handler.
		new Thread(new AlipayRunnable(this, activity, orderInfo)).start();
	}

	public void wechatPay(String serverJson, String orderNo) {
		((BaseActivity) getActivity()).wechatPay(serverJson, orderNo);
	}

	public void cancelOrder(String orderNo) {
		((BaseActivity) getActivity()).cancelOrder(orderNo);
	}

	public void dismissProgress() {
		((BaseActivity) getActivity()).dismissProgress();
	}

	public void openActivity(Class<?> cls) {
		// Unlike BaseActivity.openActivity, this is not started for a result and passes no extras.
		startActivity(new Intent(getActivity(), cls));
	}
}
