/*
 * Wash-card detail screen. onCreate binds the views, records the screen width and wires the back
 * and buy buttons, then loadDetails posts the token via OkHttp and hands the reply to
 * CardDetailsResponseCallback. getSignType shows a dialog with two payment choices, and each
 * choice's listener gets the dialog so it can close it. signOrder then sends a Volley purchase
 * request with a fresh trade number and the chosen pay type. One LoadingDialog, progressDialog2,
 * is shared by every request started here.
 */
package com.ui.main2;

import com.android.volley.Request;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.dialog.ConfirmDialog;
import com.dialog.LoadingDialog;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

public class CleaningCardDetailsAty extends BaseActivity
{
	TextView nameView;
	TextView priceView;
	TextView endTimeView;
	WebView detailWeb;
	ImageView picView;
	ImageView backButton;
	Button buyButton;
	String emptyText1 = "";
	String amount = "";
	String emptyText2 = "";
	protected LoadingDialog progressDialog2;
	AlertDialog dialog;
	int screenWidth;

	private void loadDetails()
	{
		showProgress();
		// The request is tagged with this activity, so OkHttp calls can be found or cancelled by
		// that tag.
		String url = getString(R.string.base_urlnew) + getString(R.string.main22_url_details);
		OkHttpUtils.post().url(url).tag(this).addParams("token", kkcarApp.getToken()).build()
				.execute(new CardDetailsResponseCallback(this));
	}

	public void getSignType()
	{
		// Kept final so both payment listeners close the same dialog instance.
		final ConfirmDialog dialog = new ConfirmDialog(this);
		LayoutInflater localLayoutInflater = getLayoutInflater();
		View paytypeView = localLayoutInflater.inflate(R.layout.pay_item_wz, null);
		paytypeView.findViewById(R.id.weixin).setOnClickListener(
				new BuyWashCardClickListener(this, dialog));
		paytypeView.findViewById(R.id.zhifubao).setOnClickListener(
				new BuyWashCardOtherClickListener(this, dialog));
		dialog.setTitle(R.string.dialog_title);
		dialog.setView(paytypeView);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogDismissListener(this));
		dialog.show();
	}

	public void signOrder(String paytype)
	{
		// The same trade number goes to both the request and the response listener, so the reply
		// is matched with the order it created.
		String ddh = generateOutTradeNo();
		// The order label is built from the amount field as it stands when this method is called.
		String name = "金额" + amount + "元";
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main22_url_buycard);
		addRequest(new PayRequest(this, Request.Method.POST, url, new PayQueryResponseListener(this, paytype, name,
				ddh), createErrorListener(), ddh, paytype));

	}

	@Override
	public void dismissProgress()
	{
		if (progressDialog2 != null)
			progressDialog2.dismiss();
	}

	@Override
	public void showProgress()
	{
		// Created once and reused. The isShowing check keeps repeated calls from showing it twice,
		// and touches outside the dialog can't cancel it while a request runs.
		if (progressDialog2 == null)
			progressDialog2 = new LoadingDialog(this);
		progressDialog2.setMessage(getString(R.string.progress_content_message) + "...");
		if (!progressDialog2.isShowing())
		{
			progressDialog2.show();
			progressDialog2.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2_card_details);
		kkcarApp.getInstance().addActivity(this);
		TextView textz = (TextView) findViewById(R.id.base_top_text1);
		textz.setTextColor(Color.WHITE);
		textz.setText("洗车卡");
		backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		nameView = (TextView) findViewById(R.id.carddetaila_cleaning_card_name);
		priceView = (TextView) findViewById(R.id.carddetaila_price);
		endTimeView = (TextView) findViewById(R.id.carddetaila_endtime);
		detailWeb = (WebView) findViewById(R.id.carddetaila_detailsinfo);
		picView = (ImageView) findViewById(R.id.carddetaila_pic);
		buyButton = (Button) findViewById(R.id.carddetaila_buybtn);
		backButton.setOnClickListener(new CardDetailsCloseListener(this));
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width of the default display in pixels, stored before loadDetails starts.
		screenWidth = dm.widthPixels;
		buyButton.setOnClickListener(new BuyCardClickListener(this));
		loadDetails();
	}
}
