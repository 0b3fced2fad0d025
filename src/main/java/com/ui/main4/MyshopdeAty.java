/*
 * Shows one purchase order. onCreate reads the order id from the Intent, then getSignType binds
 * the order number, car, type, amount, time, goods and shop views plus the finish button.
 * loadDetail then posts the detail request. onActivityResult calls loadDetail again for request
 * code 1, so returning from a screen started with that code refreshes the order.
 */
package com.ui.main4;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class MyshopdeAty extends BaseActivity{
	
	String orderId;
	TextView carView;
	TextView typeView;
	TextView monView;
	TextView timeView;
	TextView orderNoView;
	TextView spView;
	TextView shopView;
	Button finishButton;
	/**
	 * shopId is not assigned in this class; it is package-private, so same-package classes holding
	 * this activity can set or read it.
	 */
	String shopId;

	private void getSignType() {
		orderNoView=(TextView) this.findViewById(R.id.mywxd_ddh);
		carView=(TextView) this.findViewById(R.id.mywxd_car);
		typeView=(TextView) this.findViewById(R.id.mywxd_type);
		monView=(TextView) this.findViewById(R.id.mywxd_mon);
		timeView=(TextView) this.findViewById(R.id.mywxd_time);
		finishButton=(Button) this.findViewById(R.id.mywxd_over);
		spView=(TextView) this.findViewById(R.id.mywxd_sp);
		shopView=(TextView) this.findViewById(R.id.mywxd_shop);
		loadDetail();
	}

	/**
	 * 加载订单明细
	 */
	private void loadDetail() {
		showProgress();
		// 1 is the value of Volley's Request.Method.POST.
		int method = 1;
		String url = getString(R.string.base_urlnew)+getString(R.string.myshopde_url);
		@SuppressWarnings("rawtypes")
		MyshopdeRequest req = new MyshopdeRequest(this, method, url, new MyshopdeDetailListener(this),
				createErrorListener());
		addRequest(req);
	}
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 1 reloads for any result code, including a cancel. Other codes do nothing
		// beyond the superclass call.
		case 1:
			loadDetail();
			break;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_myshopdty);
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("商品详情");
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new MyshopdeBackListener(this));
		
		// Extras must be present, since getExtras returns null otherwise and this throws. The "id"
		// value becomes orderId before loadDetail runs.
		orderId=this.getIntent().getExtras().getString("id");
		
		getSignType();
	}
	

}
