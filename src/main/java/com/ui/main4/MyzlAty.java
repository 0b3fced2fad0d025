/*
 * Edits the user's profile. onCreate sets the title, wires the back button, logs an analytics
 * event and turns the right title text into a "完成" (done) button. getSignType then shows the
 * stored phone number, binds the nickname, ID-card and sex inputs, and calls loadProfile.
 * loadProfile and saveProfile each post one POST request (method 1), to the read path and the save
 * path. saveProfile is not called within this class, and neither method shows a progress
 * indicator.
 */
package com.ui.main4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的资料修改
 *
 */
public class MyzlAty extends BaseActivity {
	/**
	 * 昵称
	 */
	EditText nickEdit;
	/**
	 * 身份证
	 */
	EditText idCardEdit;
	/**
	 * 性别选择器
	 */
	Spinner sexSpinner;
	/**
	 * sex is not assigned in this class; it is package-private, so the spinner listener, which
	 * gets this activity, can set it.
	 */
	String sex;

	/**
	 * 设置资料编辑项读到对应xml控件
	 */
	private void getSignType() {
		// The phone number comes from the "shared_phone" key of the "shared_login_file"
		// preferences and is shown in a TextView, so it cannot be edited here.
		TextView phone=(TextView) findViewById(R.id.myzl_phone);
		phone.setText(SharedPrefsUtils.getPref(
				"shared_login_file", "shared_phone"));
		nickEdit=(EditText) this.findViewById(R.id.myzl_nk);
		idCardEdit=(EditText) this.findViewById(R.id.myzl_sfz);
		sexSpinner=(Spinner) this.findViewById(R.id.myzl_sex);
		// The spinner listener is attached before the profile request is queued.
		sexSpinner.setOnItemSelectedListener(new SexSpinnerListener(this));
		loadProfile();
	}

	/**
	 * 加载用户资料
	 */
	private void loadProfile() {
		int method = 1;
		String url = getString(R.string.base_urlnew)+getString(R.string.myzl_url);
		@SuppressWarnings("rawtypes")
		MyzlRequest req = new MyzlRequest(this, method, url, new UserInfoResponseListener(this),
				createErrorListener());
		addRequest(req);
	}

	/**
	 * 保存用户信息
	 */
	final void saveProfile() {
		int method = 1;
		// Saving uses the myzlg_url path, which is separate from the myzl_url path that
		// loadProfile reads.
		String url = getString(R.string.base_urlnew)+getString(R.string.myzlg_url);
		@SuppressWarnings("rawtypes")
		UserInfoSaveRequest req = new UserInfoSaveRequest(this, method, url,
				new SaveResponseListener(this), createErrorListener());
		addRequest(req);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_zlaty);
		
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("个人资料");
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new ResultFinishClickListener(this));
		JSONObject json = new JSONObject();
		try {
			json.put("我的资料", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的", json);
		TextView baseTextFinish = (TextView) findViewById(R.id.base_top_text2);
		// This text acts as the done button and receives the save click listener.
		baseTextFinish.setText("完成");
		baseTextFinish.setTextColor(Color.WHITE);
		baseTextFinish.setOnClickListener(new SaveClickListener(this));
		getSignType();

	}



}
