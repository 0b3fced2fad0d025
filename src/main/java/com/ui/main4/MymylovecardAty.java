/*
 * Shows one car's details. onCreate reads the car id from the Intent extras, getSignType binds the
 * name, city, number and start-time views, and loadCard posts a POST request (method 1) whose
 * response listener receives this activity.
 */
package com.ui.main4;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class MymylovecardAty extends BaseActivity {
	TextView cardName;
	TextView city;
	TextView carNum;
	TextView startTime;
	String id;

	private void getSignType() {
		cardName = (TextView) this.findViewById(R.id.mylovecard_name);
		city = (TextView) this.findViewById(R.id.mylovecard_city);
		carNum = (TextView) this.findViewById(R.id.mylovecard_num);
		startTime = (TextView) this.findViewById(R.id.mylovecard_time);
		loadCard();

	}

	private void loadCard() {
		showProgress();
		int method = 1;
		String url = getString(R.string.base_urlnew) + getString(R.string.mylovecard_url);
		@SuppressWarnings("rawtypes")
		 CarInfoRequest req = new CarInfoRequest(this, method, url,
				new CarInfoResponse(this), createErrorListener());
		addRequest(req);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mylovecardty);
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("爱车详情");
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new MymylovecardCloseListener(this));
		// Extras must be present, or getExtras returns null and this throws. The id is set before
		// loadCard builds its request.
		id = this.getIntent().getExtras().getString("id");
		getSignType();
	}

}
