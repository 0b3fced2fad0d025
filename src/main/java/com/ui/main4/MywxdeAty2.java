package com.ui.main4;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

/**
 * 维修详情页
 *
 */
public class MywxdeAty2 extends BaseActivity{

	String orderId;
	TextView carName;
	TextView type;
	TextView mon;
	TextView orderDate;
	TextView orderNumber;
	TextView sp;
	TextView shop;
	Button finishOrder;

	/**
	 * Uses the same view ids as MyshopdeAty. They are all bound before loadDetail queues the
	 * request.
	 */
	private void getSignType() {
		orderNumber=(TextView) this.findViewById(R.id.mywxd_ddh);
		carName=(TextView) this.findViewById(R.id.mywxd_car);
		type=(TextView) this.findViewById(R.id.mywxd_type);
		mon=(TextView) this.findViewById(R.id.mywxd_mon);
		orderDate=(TextView) this.findViewById(R.id.mywxd_time);
		finishOrder=(Button) this.findViewById(R.id.mywxd_over);
		sp=(TextView) this.findViewById(R.id.mywxd_sp);
		shop=(TextView) this.findViewById(R.id.mywxd_shop);
		loadDetail();
	}

	/**
	 * 加载订单详情
	 */
	private void loadDetail() {
		// Each call shows progress and queues a new detail fetch.
		showProgress();
		int method = 1;
		String url = getString(R.string.base_urlnew)+getString(R.string.mywxd_url);
		@SuppressWarnings("rawtypes")
		MywxdeRequest req = new MywxdeRequest(this, method, url, new MywxdeDetailListener(this),
				createErrorListener());
		addRequest(req);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mywxdty);
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("维修详情");
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new MywxdeBackListener(this));
		// The "id" extra is stored as orderId, and getExtras() is null without extras, so callers
		// must pass one. It is read before getSignType builds the request.
		orderId=this.getIntent().getExtras().getString("id");
		getSignType();
	}


}
