/*
 * Sets up the feedback screen. It titles the bar, makes the left top button close the screen and
 * logs one analytics event each time the screen is created. It then binds the name, phone, email,
 * title and content fields and the submit button. The submit listener receives this activity, so
 * it can read those fields once getSignType has assigned them.
 */
package com.ui.main4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class YijianAty extends BaseActivity {
	EditText nameEdit, phoneEdit, emailEdit, titleEdit, contentEdit;
	private Button submitButton;

	private void getSignType() {

		nameEdit = (EditText) this.findViewById(R.id.yijian_name);
		phoneEdit = (EditText) this.findViewById(R.id.yijian_phone);
		emailEdit = (EditText) this.findViewById(R.id.yijian_eml);
		titleEdit = (EditText) this.findViewById(R.id.yijian_title);
		contentEdit = (EditText) this.findViewById(R.id.yijian_yijian);
		submitButton = (Button) this.findViewById(R.id.yijian_btn);

		submitButton.setOnClickListener(new YijianSubmitListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_yijianaty);
		TextView textText = (TextView) this.findViewById(R.id.base_top_text1);
		textText.setTextColor(Color.WHITE);
		textText.setText("意见反馈");

		kkcarApp.getInstance().addActivity(this);
		
		
		this.findViewById(R.id.base_top_left_btn).setOnClickListener(
				new YijianCloseListener(this));

		// The payload is a one-key JSON object. A put failure is only logged, and the event is
		// still sent.
		JSONObject defList = new JSONObject();
		try {
			defList.put("意见反馈", "点击一次");		
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的",defList);
		
		// Runs after setContentView, since findViewById only finds these views once the layout is
		// set.
		getSignType();
	}
	
}
