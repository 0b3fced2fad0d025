/*
 * Repair order detail screen. onCreate reads the order id from the "id" intent extra and binds the
 * title bar and back button. initViews then looks up the detail views and calls loadDetail, which
 * posts the id and token. WxdddeDetailCallback fills these package-visible views and attaches
 * their click handlers. The dialog field holds the finish-repair confirmation that
 * OverClickListener shows.
 */
package com.ui.wxdd2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

public class MywxdeAty2 extends BaseActivity {
	private String orderId;
	TextView ddhView, typeView, monView, timeView, spView, shopView,
			plTypeView;
	Button overButton;
	AlertDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mywxde2_aty);
		kkcarApp.getInstance().addActivity(this);
		kkcarApp.getInstance().registerActivity(this);
		TextView text = (TextView) findViewById(R.id.base_top_text1);
		text.setText("维修详情");
		ImageView back = (ImageView) findViewById(R.id.base_top_left_btn);
		back.setOnClickListener(new MywxdeBackListener(this));
		Bundle bundle = getIntent().getExtras();
		// Expects the launching intent to carry extras with an "id", as WxddItemClickListener
		// supplies.
		orderId = bundle.getString("id");
		initViews();
	}

	private void initViews() {
		ddhView = (TextView) findViewById(R.id.mywxd_ddh);
		typeView = (TextView) findViewById(R.id.mywxd_type);
		monView = (TextView) findViewById(R.id.mywxd_mon);
		timeView = (TextView) findViewById(R.id.mywxd_time);
		overButton = (Button) findViewById(R.id.mywxd_over);
		spView = (TextView) findViewById(R.id.mywxd_sp);
		shopView = (TextView) findViewById(R.id.mywxd_shop);
		plTypeView = (TextView) findViewById(R.id.mywxd_pltype);
		// The views are looked up first because the detail callback writes into them as soon as
		// the response arrives.
		loadDetail();
	}

	private void loadDetail() {
		// The progress indicator stays up until WxdddeDetailCallback dismisses it on either a
		// response or an error.
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.my_wx2_url);
		OkHttpUtils.post().url(url).tag(this)
			.addParams("id", orderId)
			.addParams("token", kkcarApp.getToken())
			.build().execute(new WxdddeDetailCallback(this));
	}

}
