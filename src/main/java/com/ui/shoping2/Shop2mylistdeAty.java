/*
 * Order detail screen. It reads the order id from the launching intent's "Orderid" extra and binds
 * the detail views. It then posts that id and the token to the detail endpoint, and
 * OrderDetailCallback fills the views from the reply. The view fields are package-visible, so
 * other classes in this package can reach them.
 */
package com.ui.shoping2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商城订单详情
 */
public class Shop2mylistdeAty extends BaseActivity {
	private String orderId;
	TextView nameView;
	TextView phoneView;
	TextView addressView;
	TextView sellerView;
	TextView titleView;
	TextView moneyView;
	TextView numView;
	TextView oldPriceView;
	TextView moneysView;
	TextView noteView;
	TextView phoneAltView;
	TextView okView;
	TextView commentView;
	TextView orderTypeView;
	TextView orderNoView;
	TextView timeView;
	TextView shopNoteView;
	ImageView imageView;
	LinearLayout contentLayout;
	AlertDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop2mylistdeaty);
		kkcarApp.getInstance().addActivity(this);
		// Registers with registerActivity as well as addActivity, as the order list screen does.
		kkcarApp.getInstance().registerActivity(this);
		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("订单详情");
		View btn = findViewById(R.id.base_top_left_btn);
		btn.setOnClickListener(new MylistdeCloseListener(this));
		// The launching intent must carry extras, or getExtras() returns null and this throws. A
		// missing "Orderid" key leaves orderId null, and it is sent as null.
		orderId = this.getIntent().getExtras().getString("Orderid");
		getSignType();
	}

	private void getSignType() {
		nameView = (TextView) findViewById(R.id.shop2mylistde_name);
		phoneView = (TextView) findViewById(R.id.shop2mylistde_phone);
		addressView = (TextView) findViewById(R.id.shop2mylistde_addres);
		shopNoteView = (TextView) findViewById(R.id.shopmylistde_shopnote);
		sellerView = (TextView) findViewById(R.id.shopmylistde_seller);
		titleView = (TextView) findViewById(R.id.shopmylistde_title);
		moneyView = (TextView) findViewById(R.id.shopmylistde_money);
		numView = (TextView) findViewById(R.id.shopmylistde_num);
		oldPriceView = (TextView) findViewById(R.id.shopmylistde_old);
		moneysView = (TextView) findViewById(R.id.shopmylistde_moneys);
		noteView = (TextView) findViewById(R.id.shopmylistde_note);
		// phoneAltView uses the "shopmylistde_phone" id. phoneView uses "shop2mylistde_phone".
		phoneAltView = (TextView) findViewById(R.id.shopmylistde_phone);
		okView = (TextView) findViewById(R.id.shopmylistde_ok);
		commentView = (TextView) findViewById(R.id.shopmylistde_pj);
		orderTypeView = (TextView) findViewById(R.id.shopmylistde_ddhtype);
		orderNoView = (TextView) findViewById(R.id.shopmylistde_ddh);
		timeView = (TextView) findViewById(R.id.shopmylistde_time);
		imageView = (ImageView) findViewById(R.id.shopmylistde_img);
		contentLayout = (LinearLayout) findViewById(R.id.shop2mylistde_llt);
		// The request starts only after every view is bound, so the callback finds the fields set.
		loadDetail();
	}

	private void loadDetail() {
		showProgress();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2myde_url);
		// Parameters go in as a map here. Other screens chain addParams instead. The HashMap does
		// not keep key order.
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderid", orderId);
		params.put("token", kkcarApp.getToken());
		OkHttpUtils.post().url(url).tag(this).params(params).build()
				.execute(new OrderDetailCallback(this));
	}
}
