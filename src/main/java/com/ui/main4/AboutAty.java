/*
 * Shows the about screen: it sets the header title, records one analytics event, wires the back,
 * phone and version buttons, and puts the installed package's version name into two text views.
 * One update-check StringRequest is built in onCreate. That same instance is given to
 * UpdateClickListener and is also queued through addRequest at the end of onCreate.
 * AboutVersionResponse takes its reply and the base class's error listener takes failures.
 */
package com.ui.main4;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于
 *
 */
public class AboutAty extends BaseActivity {
	TextView versionText;
	private TextView versionTextSecond;
	public static String appTitle;
	public static String aboutTitle;

	/**
	 * Each call builds a new AboutVersionResponse bound to this activity; onCreate calls it once,
	 * for the update request.
	 */
	private Response.Listener<String> getSignType() {
		return new AboutVersionResponse(AboutAty.this);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_aboutaty);
		((TextView) findViewById(R.id.base_top_text1)).setText("关于蓝途出行");
		kkcarApp.getInstance().addActivity(this);
		findViewById(R.id.base_top_left_btn).setOnClickListener(new AboutCloseListener(AboutAty.this));
		JSONObject obj = new JSONObject();
		try {
			obj.put("关于酷卡", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", obj);
		findViewById(R.id.about_phone).setOnClickListener(new PhoneClickListener(AboutAty.this));
		// The request URL is the shared base URL resource followed by the update path resource.
		String url = getString(R.string.base_urlnew) + getString(R.string.app_update_url);
		StringRequest postRequest = new StringRequest(url, getSignType(), createErrorListener());
		findViewById(R.id.about_bbxx).setOnClickListener(new UpdateClickListener(AboutAty.this, postRequest));
		 versionText  =  (TextView) findViewById(R.id.about_text);
		 versionTextSecond  =  (TextView) findViewById(R.id.about_text1);
		PackageManager pm = getPackageManager(); // 获得PackageManager对象
		 PackageInfo pi;
		String versionName = null;
		try {
			// Flag 0 asks only for basic package info. If the lookup of this package throws
			// NameNotFoundException, both version views keep their layout text.
			pi = pm.getPackageInfo(getPackageName(), 0);
			versionName = pi.versionName;
			versionText.setText(versionName);
			versionTextSecond.setText(versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Queued after both version views are filled, so the check starts once the screen is set
		// up.
		addRequest(postRequest);

	}
}
