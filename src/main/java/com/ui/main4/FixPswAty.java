/*
 * Password change screen: onCreate inflates the layout and registers the activity with the app.
 * getSignType then sets up the white header, the back button, the user name label and the two
 * password fields, and an analytics event is tracked last. The confirm button's
 * PasswordChangeClickListener is built with this activity; oldPswEdit and newPswEdit are
 * package-visible fields.
 */
package com.ui.main4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FixPswAty extends BaseActivity {
	TextView titleView;
	EditText oldPswEdit;
	EditText newPswEdit;
	/**
	 * Must run after setContentView, because every findViewById here depends on the fixlayout
	 * views.
	 */
	private void getSignType() {
		titleView = (TextView) findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("修改密码");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new FixPswBackListener(FixPswAty.this));
		// The user name shown is the value stored under "shared_phone" in the "shared_login_file"
		// preferences.
		String userName = SharedPrefsUtils.getPref("shared_login_file", "shared_phone");
		TextView userNameEdit = (TextView) findViewById(R.id.fix_username);
		userNameEdit.setText(userName);
		oldPswEdit = (EditText) findViewById(R.id.student_fix_psw_old);
		newPswEdit = (EditText) findViewById(R.id.student_fix_psw_new);
		findViewById(R.id.student_fix_ok_btn).setOnClickListener(new PasswordChangeClickListener(FixPswAty.this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fixlayout);
		kkcarApp.getInstance().addActivity(this);
		getSignType();

		JSONObject obj = new JSONObject();
		try {
			obj.put("修改密码", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", obj);
	}

}
