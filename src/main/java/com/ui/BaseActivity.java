/*
 * Base of the app's screens, gathering helpers the subclasses and their fragments call. Requests
 * sent through addRequest are tagged with a per-instance tag and cancelled in onDestroy. The
 * loading dialog is created lazily and reused. Payment runs Alipay on a worker thread whose result
 * reaches handler, or sends a WeChat PayReq built from the server's reply; both remember the order
 * number first.
 */
package com.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.dialog.LoadingDialog;
import com.net.Session;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * What every screen shares: opening screens, the loading dialog, requests tagged per screen, order
 * numbers, and the Alipay and WeChat payments.
 */
public class BaseActivity extends FragmentActivity {

	/** Receives the Alipay result. */
	public Handler handler = new PayResultHandler(this);
	/** The "payment succeeded" dialogs. */
	public AlertDialog warningDialog, confirmDialog;
	/** The order number of the last Alipay payment. */
	public String outTradeNo;
	/**
	 * Created on the first showProgress and kept for the life of the screen.
	 */
	protected LoadingDialog progressDialog;
	/**
	 * Stays null until the first addRequest; onDestroy uses that to skip cancelling when nothing
	 * was sent.
	 */
	private Session session;
	/**
	 * Based on this instance's hash code, so each screen gets its own tag and cancelling it leaves
	 * other screens' requests alone.
	 */
	private final String requestTag = Integer.toHexString(hashCode()) + "@";

	/** Started for a result, so that a screen waiting for one gets it. */
	public void openActivity(Class<?> cls) {
		openActivity(cls, null);
	}

	public void openActivity(Class<?> cls, Bundle extras) {
		Intent intent = new Intent(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		// Request code 0 is used for every screen opened this way.
		startActivityForResult(intent, 0);
	}

	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);
		}
		// The message is set on every call, so a reused dialog shows the current text.
		progressDialog.setMessage(getString(R.string.progress_content_message) + "...");
		if (!progressDialog.isShowing()) {
			progressDialog.show();
			// Once shown, touches outside the dialog do not dismiss it; it must be closed through
			// dismissProgress.
			progressDialog.setCanceledOnTouchOutside(false);
		}
	}

	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public void stopProgress() { dismissProgress(); }

	/** Sends the request, tagged with this screen. */
	public void addRequest(Request<?> request) {
		// The app's session is fetched on each call and kept so onDestroy can cancel with the same
		// tag.
		session = kkcarApp.getInstance().getSession();
		session.add(requestTag, request);
	}

	public void checkUpdate(Request<?> request) { addRequest(request); }

	public Response.ErrorListener createErrorListener() {
		return new LoadErrorListener(this);
	}

	/** A new order number. */
	public String generateOutTradeNo() {
		// Twelve digits of time (yyMMddHHmmss) followed by a random number from 1000 to 9999, so
		// always 16 digits; two calls in the same second clash only if their random parts match.
		return new SimpleDateFormat("yyMMddHHmmss", Locale.getDefault()).format(new Date())
				+ (1000 + new Random().nextInt(9000));
	}

	public String createOrderNo() { return generateOutTradeNo(); }

	/** Pays the order with Alipay; the result goes to handler. */
	public void pay(String subject, String body, String price, Activity activity, String outTradeNo) {
		// Stored before the payment starts, so the result handler can tell which order it is
		// about.
		this.outTradeNo = outTradeNo;
		// The fields are joined as key="value" pairs separated by &; subject and body are inserted
		// as given, without escaping.
		String orderInfo = "partner=\"YOUR_ALIPAY_PARTNER\"&seller_id=\"YOUR_ALIPAY_SELLER\"&out_trade_no=\"" + outTradeNo
				+ "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\"" + price
				+ "\"&notify_url=\"" + getString(R.string.base_urlnew) + getString(R.string.paynotify_url)
				+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
		// AlipayRunnable2 runs on its own thread, so the payment call does not block the main
		// thread.
		new Thread(new AlipayRunnable2(this, activity, orderInfo)).start();
	}

	/** Pays the order with WeChat, from the server's answer to the order request. */
	public void wechatPay(String response, String orderNo) {
		// Set before parsing, so it holds the order number even when the reply cannot be parsed.
		kkcarApp.orderId = orderNo;
		try {
			// Every field is required; a missing key throws JSONException, and then only a toast
			// is shown and nothing is sent to WeChat.
			JSONObject json = new JSONObject(response);
			PayReq req = new PayReq();
			req.appId = json.getString("appid");
			req.partnerId = json.getString("partnerid");
			req.prepayId = json.getString("prepayid");
			req.nonceStr = json.getString("noncestr");
			req.timeStamp = json.getString("timestamp");
			req.packageValue = json.getString("package");
			req.sign = json.getString("sign");
			// The app is registered under the app id from the server's reply before the request is
			// sent.
			IWXAPI api = WXAPIFactory.createWXAPI(this, req.appId);
			api.registerApp(req.appId);
			api.sendReq(req);
		} catch (JSONException e) {
			ToastUtils.showToastRes(R.string.parser_error);
		}
	}

	public void weixinPay(String response, String orderNo) { wechatPay(response, orderNo); }

	/** Asks the server to cancel the unpaid order. */
	public void cancelOrder(String orderNo) {
		// Goes straight to the app's queue, not through addRequest, so it is not tagged and
		// survives this screen's onDestroy.
		kkcarApp.getRequestQueue().add(new CancelOrderRequest(getString(R.string.base_urlnew) + getString(R.string.cancelorder_url), orderNo));
	}

	public void hideKeyboard(View view) {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public int dpToPx(int dp) {
		// Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	protected void onDestroy() {
		if (session != null) {
			// Drops this screen's pending requests before it is destroyed, so their listeners are
			// not called afterwards.
			session.cancelAll(requestTag);
		}
		super.onDestroy();
	}
}
