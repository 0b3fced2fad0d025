/*
 * Shows one exchange's details. onCreate reads the exchange id from the starting Intent, then
 * getSignType binds the name, cost and time views and posts the detail request with this activity
 * passed to the request and its listener.
 */
package com.ui.main4;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class MyjfbuydeAty extends BaseActivity{
	TextView shopName;
	TextView buyTime;
	TextView spend;
	String id;
	

	private void getSignType() {
		shopName=(TextView) this.findViewById(R.id.myjfbuyd_text);
		spend=(TextView) this.findViewById(R.id.myjfbuyd_text1);
		buyTime=(TextView) this.findViewById(R.id.myjfbuyd_text2);
		showProgress();
		// 1 is the value of Volley's Request.Method.POST, which other screens here pass by name.
		int method = 1;
		String url = getString(R.string.base_urlnew)+getString(R.string.myjfbuyd_url);
		@SuppressWarnings("rawtypes")
		MyjfbuydeRequest req = new MyjfbuydeRequest(this, method, url, new MyjfbuydeResponse(this),
				createErrorListener());
		addRequest(req);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_myjfbuyd);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("换购详情");
		kkcarApp.getInstance().addActivity(this);
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new MyjfbuydeCloseListener(this));
		
		// The Intent must carry extras, because getExtras returns null without them and this line
		// throws. The id is stored before getSignType builds the request.
		id=this.getIntent().getExtras().getString("id");
		
		getSignType();
	}


}
