/*
 * Login screen. onCreate binds the header and fields, and onClick either opens the reset screen or
 * validates and posts the phone and password through login. The phone and hashed password are
 * stored in fields before validation runs. The header's second text is relabelled and wired to
 * RegisterClickListener. Pressing back here finishes every registered activity and ends the
 * process.
 */
package com.calvabex.hello;

import com.android.volley.Request;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.ui.BaseActivity;
import com.util.Md5Utils;
import com.util.StringUtils;
import com.util.ToastUtils;

//登陆
public class LoginAty extends BaseActivity implements View.OnClickListener {
	String phone;
	String password ;

	private EditText usernameInput, passwordInput;
	private Button loginButton;
	private TextView forgetText;

	/**
	 * Needs setContentView to have run. Binds the login button, the reset link and both inputs,
	 * and routes the two taps to onClick.
	 */
	private void getSignType() {

		loginButton = (Button) findViewById(R.id.stulogin_denglu);// 登录

		forgetText = (TextView) findViewById(R.id.stulogin_forget);// 忘记密码
		passwordInput = (EditText) findViewById(R.id.stulogin_pasw);
		usernameInput = (EditText) findViewById(R.id.stulogin_username);

		loginButton.setOnClickListener(this);
		forgetText.setOnClickListener(this);

	}

	private com.android.volley.Response.Listener<String> createResponseListener() {
		return new LoginResponseListener(LoginAty.this);
	}


	private void login(String phone, String password) {
		showProgress();
		String url = getString(R.string.base_urlnew) +
				getString(R.string.login_url);
		addRequest(new LoginRequest(
				this,
				Request.Method.POST,
				url,
				createResponseListener(),
				createErrorListener(),
				phone,
				password
		));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.stulogin_forget:
			openActivity(ForgetAty.class);
			break;
		case R.id.stulogin_denglu:// 登录按钮

			phone = usernameInput.getText().toString();
			// Hashed before the checks run, so this field changes even when validation then fails.
			password = Md5Utils.md5Hex(passwordInput.getText()
					.toString());

			if (StringUtils.isEmpty(phone)) {
				ToastUtils.showToast( "请输入手机号");
			} else if (StringUtils.isEmpty(passwordInput.getText())) {
				ToastUtils.showToast( "请输入密码");
			} else {
				// 登陆请求
				login(phone, password);
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.loginaty);
		kkcarApp.getInstance().addActivity(this);
		ImageView btnLeft = (ImageView) findViewById(R.id.base_top_left_btn);
		TextView tv_re = (TextView) findViewById(R.id.base_top_text2);
		btnLeft.setVisibility(View.INVISIBLE);
		tv_re.setText("注册");
		tv_re.setTextColor(Color.WHITE);
		tv_re.setOnClickListener(new RegisterClickListener(this));
		getSignType();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back ends the whole app: every activity in kkcarApp's list is finished, then this
			// one, and then the process exits. Returning true consumes the key; other keys return
			// false without calling super.
			onDestroy();
			kkcarApp.getInstance().finishAllActivities();
			finish();
			System.exit(0);
			return true;
		}
		return false;
	}




}
