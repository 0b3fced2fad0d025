/*
 * Seller rating screen opened after a successful payment. onCreate reads the order number from the
 * ddh extra and sets the title and back button. getSignType binds the text input and rating bar,
 * and wires submit to VipSpeedSubmitListener, which can reach them through the package-visible
 * fields.
 */
package com.ui.main1;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class Vipspeedaty extends BaseActivity {
	private Button submitButton;
	EditText speedInput;
	RatingBar ratingBar;
	String orderNo;
	private void getSignType() {
		
		speedInput = (EditText) findViewById(R.id.speed_ed);
		submitButton = (Button) findViewById(R.id.speed_tj);
		ratingBar = (RatingBar) findViewById(R.id.speed_ratingBar1);
		submitButton.setOnClickListener(new VipSpeedSubmitListener(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main4_myspeedaty);
		// getStringExtra returns null when no ddh extra was sent.
		orderNo = getIntent().getStringExtra("ddh");
		kkcarApp.getInstance().addActivity(this);
		TextView tv = (TextView) findViewById(R.id.base_top_text1);
		tv.setText("商家评价");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new VipSpeedBackListener(this));

		getSignType();
	}

}
