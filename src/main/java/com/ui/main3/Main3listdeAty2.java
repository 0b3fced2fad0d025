/*
 * Shows one merchant quote and starts its payment. onCreate reads the quote fields from intent
 * extras, shows the quoted money, and derives price as ratio times money, never below 0.01;
 * signOrder later sends a payment request for a new order number using that price.
 */
package com.ui.main3;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.android.volley.Request;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class Main3listdeAty2 extends BaseActivity {

	private TextView moneyView;
	private TextView totalView;
	private TextView dataView;
	private TextView remarkView;
	private TextView timeView;
	
	private String dataText;
	private String remark;
	private String timeText;
	/**
	 * Multiplier from the "aaa" extra, applied to money to get price.
	 */
	private String ratio;
	
	String orderId;
	String money;	
	/**
	 * Two-decimal amount to charge; set on every path through onCreate, so signOrder always has a
	 * value.
	 */
	String price;
	String itemName;
	String unitLabel;
	
	/**
	 * Each call makes a new out-trade number, given to both the request and PayPrecheckListener,
	 * and a subject text that embeds price.
	 */
	public void signOrder(String payType) {
		String outTradeNo = generateOutTradeNo();
		String subject = "金额" + price + "元";

		showProgress();
		String url = new StringBuilder().append(getString(R.string.base_urlnew))
				.append(getString(R.string.main3listde2_url)).toString();
		PayOrderRequest request = new PayOrderRequest(this, Request.Method.POST, url,
				new PayPrecheckListener(this, subject, payType, outTradeNo),
				createErrorListener(), outTradeNo, payType);
		addRequest(request);
	}

	AlertDialog dialog;		
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main3_listdeaty);
		kkcarApp.getInstance().addActivity(this);

		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setTextColor(Color.WHITE);
		topTitle.setText("报价详情");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new CloseDetailListener(this));

		JSONObject jObject = new JSONObject();
		try {
			jObject.put("报价详情", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "定损", jObject);
		
		// Keeps at least one integer digit and exactly two decimals, so 170 becomes "170.00" and
		// 0.125 becomes "0.12" under the default half-even rounding.
		DecimalFormat df = new DecimalFormat("######0.00");	
		ratio = getIntent().getExtras().getString("aaa");
		orderId = getIntent().getExtras().getString("id");
		money = getIntent().getExtras().getString("money");
		dataText = getIntent().getExtras().getString("data");
		remark = getIntent().getExtras().getString("note");
		timeText = getIntent().getExtras().getString("time");
		itemName = getIntent().getExtras().getString("name");
		moneyView =  (TextView) findViewById(R.id.main3_lisde_money);
		totalView =  (TextView) findViewById(R.id.main3_lisde_money1);
		dataView =  (TextView) findViewById(R.id.main3_lisde_data);
		remarkView =  (TextView) findViewById(R.id.main3_lisde_note);
		timeView =  (TextView) findViewById(R.id.main3_lisde_time);
		
		moneyView.setText(new StringBuilder().append(money).append("元").toString());
		// the price to pay is ratio * money, but never below 0.01
		if (Double.parseDouble(money) > 0.01) {
			// Example: ratio "0.85" and money "200" give 170.0, shown as "170.00元"; ratio "0.0001"
			// with money "50" gives 0.005, which falls to the 0.01 branch.
			String str = new StringBuilder().append(Double.parseDouble(ratio) * Double.parseDouble(money)).toString();
			if (Double.parseDouble(str) > 0.01) {
				totalView.setText(new StringBuilder().append(df.format(Double.parseDouble(str))).append("元").toString());
				price =  new StringBuilder().append(df.format(Double.parseDouble(str))).toString();
			} else {
				totalView.setText("0.01元");
				price = "0.01";
			}
		} else {
			// Money of 0.01 or less skips the multiplication and charges 0.01.
			totalView.setText("0.01元");
			price = "0.01";
		}		
		dataView.setText(dataText);
		remarkView.setText(remark);
		timeView.setText(timeText);
		final Button topRight = (Button) findViewById(R.id.main3_lisde_btn);
		topRight.setOnClickListener(new PayOptionsClickListener(this));
	}
}
