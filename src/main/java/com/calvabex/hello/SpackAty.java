/*
 * Splash screen that shows an ad from the server and then routes the user. onCreate sends the ad
 * request, and SpackAdCallback fills adView and, on success, schedules task on timer for 5000 ms.
 * SkipClickListener cancels timer and routes at once. Both paths end in getSignType, which picks
 * the next screen and finishes this one.
 */
package com.calvabex.hello;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.fund.GestureVerifyActivity;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.util.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SpackAty extends BaseActivity{
	public SpackAty self;
	protected Activity activity;
	/**
	 * adView, timer, task and skipView are package-private so that SpackAdCallback and
	 * SkipClickListener can reach them.
	 */
	ImageView adView;
	Timer timer;
	TimerTask task;
	public boolean destroyed;
	TextView skipView;
	// Opens the gesture lock, the main screen or the login screen depending on the session
	public void getSignType() {
		if (UserSession.isLoggedIn()) {
			// A null stored pattern and an empty one both count as none, which sends a logged-in
			// user straight to MainActivity.
			if(SharedPrefsUtils.getDefaultPref("myhandmima")!=null && !SharedPrefsUtils.getDefaultPref("myhandmima").equals("")){
				openActivity(GestureVerifyActivity.class);
				finish();
			}else{
				Intent intent = new Intent(this,MainActivity.class);
				startActivity(intent);
				finish();
			}
		} else {
			Intent intent = new Intent(this,LoginAty.class);
			startActivity(intent);
			finish();
		}
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		kkcarApp.getInstance().addActivity(this);
		
		this.getWindow().setFlags(
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		self = this;
		setContentView(R.layout.spcakaty);
		activity = this;
		adView = (ImageView) this.findViewById(R.id.imageView1);
		// timer and task exist before the request is sent, because SpackAdCallback schedules them
		// when the reply arrives.
		timer = new Timer();
		task = new SplashTimerTask(this);
		skipView = (TextView) this.findViewById(R.id.textView1);
		// The skip listener is set before any reply, so skipping works even when the ad request
		// fails.
		this.findViewById(R.id.textView1).setOnClickListener(new SkipClickListener(this));
		
		String base_urlnew = getString(R.string.base_urlnew);
		String adPage_url = getString(R.string.adPage_url);
		String finalUrl = base_urlnew + adPage_url;
		
		OkHttpUtils
				.post()
				.url(finalUrl)
				.tag(this)
				.addParams("type", "3")
				.build()
				.execute(new SpackAdCallback(this));
		
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
	}

}
