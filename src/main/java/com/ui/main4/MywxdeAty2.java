/*
 * Shows the details of one repair order. onCreate reads the order id from the Intent, then
 * getSignType binds the order number, car, type, amount, time, goods and shop views and the finish
 * button. It then calls loadDetail, which posts the detail request. It binds the same view ids as
 * MyshopdeAty but has no shopId field and does not reload on activity results.
 */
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
	TextView carView;
	TextView typeView;
	TextView monView;
	TextView timeView;
	TextView orderNoView;
	TextView spView;
	TextView shopView;
	Button finishButton;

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
	 * 加载订单详情
	 */
	private void loadDetail() {
		showProgress();
		// 1 is the value of Volley's Request.Method.POST.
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
		// Requires extras with an "id" string; getExtras returns null otherwise and this line
		// throws.
		orderId=this.getIntent().getExtras().getString("id");
		getSignType();
	}


}
