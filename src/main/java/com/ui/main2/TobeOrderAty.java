/*
 * Order confirmation screen. onCreate reads the order id from the intent and initViews binds the
 * views. loadOrder then posts the id and token with OkHttp and hands the reply to
 * TobeOrderResponseCallback. The class extends Activity directly, so it keeps its own progress
 * dialog methods. When another screen returns result code 2, onActivityResult shows the chosen
 * Shop2addressBean's name, phone and detail in the address area.
 */
package com.ui.main2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.Shop2addressBean;
import com.dialog.LoadingDialog;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class TobeOrderAty extends Activity
{
	private LinearLayout addressLayout;
	protected LoadingDialog progressDialog;
	private TextView addressView;
	private TextView nameView;
	private TextView phoneView;
	private TextView moneyView;
	private TextView numView;
	private EditText noteEdit;
	private Button payButton;
	private Button cartButton;
	private Button addressButton;
	String orderId = "";
	private int quantity = 1;
	Shop2addressBean selectedAddress;
	List<Shop2addressBean> addresses;

	private void initViews()
	{
		addressLayout = (LinearLayout) findViewById(R.id.shopddh_lltaddress);
		addressView = (TextView) findViewById(R.id.shopddh_addres);
		nameView = (TextView) findViewById(R.id.shopddh_name);
		phoneView = (TextView) findViewById(R.id.shopddh_phone);
		moneyView = (TextView) findViewById(R.id.buypuse_money);
		numView = (TextView) findViewById(R.id.buypuse_num);
		noteEdit = (EditText) findViewById(R.id.buypuse_note);
		payButton = (Button) findViewById(R.id.buypuse_button1);
		cartButton = (Button) findViewById(R.id.buypuse_button2);
		addressButton = (Button) findViewById(R.id.buypuse_address);
		TextView bookTitle = (TextView) findViewById(R.id.shopddh_title);
		TextView bookAuthor = (TextView) findViewById(R.id.shopddh_seller);
		TextView price = (TextView) findViewById(R.id.shopddh_money);
		TextView oldPrice = (TextView) findViewById(R.id.shopddh_old);
		ImageView bookImage = (ImageView) findViewById(R.id.shopddh_img);
		// Sets the strike-through flag on the old price's paint, so that price displays crossed
		// out.
		oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
		loadOrder();
	}

	private void loadOrder()
	{
		showProgress();
		// Replaced by a new empty list on every call, before the request is sent.
		addresses = new ArrayList<Shop2addressBean>();
		String url = getString(R.string.base_urlnew) + getString(R.string.main22_url_order);
		// Logged under the tag "info", so the id being sent can be checked in logcat.
		Log.d("info", "id:"+orderId);
		OkHttpUtils.post().url(url).tag(this).addParams("id", orderId)
				.addParams("token", kkcarApp.getToken()).build()
				.execute(new TobeOrderResponseCallback(this));
	}

	public void dismissProgress()
	{
		// The null check covers a dismiss that comes before any show.
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	public void showProgress()
	{
		// Created once and reused, and shown only when not already visible. Touches outside the
		// dialog can't cancel it.
		if (progressDialog == null)
			progressDialog = new LoadingDialog(this);
		progressDialog.setMessage(getString(R.string.progress_content_message) + "...");
		if (!progressDialog.isShowing())
		{
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 2 is handled. data must then be non-null and hold a Shop2addressBean under
		// "bean1", or these lines throw.
		if (resultCode == 2)
		{
			selectedAddress = (Shop2addressBean) data.getSerializableExtra("bean1");
			nameView.setText("收货人："+selectedAddress.getName());
			phoneView.setText(selectedAddress.getPhone());
			addressView.setText("收货地址："+selectedAddress.getDetail());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2_tobeorder);
		kkcarApp.getInstance().addActivity(this);
		TextView textz = (TextView) findViewById(R.id.base_top_text1);
		textz.setText("提交订单");
		ImageView imageView = (ImageView) findViewById(R.id.base_top_left_btn);
		imageView.setOnClickListener(new TobeOrderCloseListener(this));
		// Needs an extras bundle with "id", since getExtras returns null otherwise and this line
		// throws.
		orderId = this.getIntent().getExtras().getString("id");
		initViews();
	}
}
