/*
 * Collects a rating and a text review for an order. onCreate reads the order number from the "ddh"
 * extra and sets the title and back button. getSignType then binds the rating bar, the text field
 * and the submit button, whose click listener gets this activity.
 */
package com.ui.main4;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class Myspeedaty extends BaseActivity{
	RatingBar ratingBar;
	private Button button;
	EditText editText;
	String orderId;

	/**
	 * 获取页面控件数据，添加事件监听器
	 */
	private void getSignType() {
		// The view fields are bound here, not in onCreate, and only after setContentView has
		// inflated the layout.
		editText=(EditText) findViewById(R.id.speed_ed);
		button=(Button) findViewById(R.id.speed_tj);
		ratingBar=(RatingBar) findViewById(R.id.speed_ratingBar1);
		button.setOnClickListener(new SpeedClickListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_myspeedaty);
		
		// getStringExtra returns null when "ddh" is absent or there are no extras. The other
		// screens use getExtras().getString, which throws when the Intent has no extras.
		orderId=getIntent().getStringExtra("ddh");
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("商品评价");
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new MyspeedBackListener(this));
		getSignType();
	}


	
}
