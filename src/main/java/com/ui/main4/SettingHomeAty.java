/*
 * Shows the settings screen. It wires the title bar and the password, about, feedback and logout
 * rows to their click listeners, and logs one analytics event each time the screen is created. It
 * also drives a switch for the gesture password, whose state comes from the myhandmima preference:
 * a non-empty value turns the switch on at creation. Turning the switch on opens the gesture
 * editor; turning it off clears the stored value. Results from that editor arrive in
 * onActivityResult, where a return extra of "1111" posts message 0 to the settings handler.
 */
package com.ui.main4;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.fund.GestureEditActivity;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.widget.SlipButton;
import com.widget.SwitchListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingHomeAty extends BaseActivity implements SwitchListener {

	SlipButton switchButton;
	
	
	Handler handler7=new SettingHandler(this);
	
	@Override
	public void onSwitchChanged(boolean CheckState) {
		
		if (CheckState == true) {
			
			openActivity(GestureEditActivity.class);
		}
		else 
		{
			Toast.makeText(SettingHomeAty.this, "关闭了手势密码", Toast.LENGTH_LONG).show();
			// Stores an empty string rather than removing the key. The null-or-empty check in
			// onCreate then keeps the switch off next time.
			SharedPrefsUtils.savePrefs(null,"myhandmima","");
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (data!=null) {
			String returnVale=data.getStringExtra("return");
			
			if (returnVale.compareTo("1111")==0) {
				handler7.sendEmptyMessage(0);
				onDestroy();
			}
		}
				
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_setting);
		kkcarApp.getInstance().addActivity(
				this);

		// 标题bar
		TextView textText = (TextView) this.findViewById(R.id.base_top_text1);
		textText.setTextColor(Color.WHITE);
		textText.setText("设置");


		this.findViewById(R.id.base_top_left_btn).setOnClickListener(
				new CloseSettingClickListener(this));

		// The event payload is a one-key JSON object. A put failure is only logged, and the event
		// is still sent.
		JSONObject defList = new JSONObject();
		try {
			defList.put("设置", "点击一次");		
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的",defList);
		
		
		this.findViewById(R.id.seting_rpwd1).setOnClickListener(
				new OpenPasswordPageClickListener(this));
		this.findViewById(R.id.seting_about).setOnClickListener(
				new OpenAboutClickListener(this));
		this.findViewById(R.id.seting_yijian).setOnClickListener(
				new OpenFeedbackClickListener(this));
		this.findViewById(R.id.seting_exit).setOnClickListener(
				new LogoutClickListener(this));
		
		this.switchButton=(SlipButton)this.findViewById(R.id.seting_on);
		this.switchButton.setOnSwitchListener(this);
		
		// Both null and an empty string mean no gesture password is stored.
		String str=SharedPrefsUtils.getDefaultPref("myhandmima");
		
		if (str!=null && !str.equals("")) {
			
			this.switchButton.setChecked(true);
		}
	}
}
