/*
 * Startup screen that checks for an app update, decides whether this is the first run for the
 * server's version, and shows an ad before routing the user. onCreate sends the version request,
 * and its listeners call getSignType, which either opens LogoActivity or schedules splashTask.
 * That task posts to handler2, WelcomeHandler requests the ad, and WelcomeAdCallback schedules
 * adTask on adTimer, which then calls navigateNext. The skip listeners cancel adTimer before
 * navigating, so only one route opens.
 */
package com.calvabex.hello;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.fund.GestureVerifyActivity;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.util.StringUtils;
import com.util.UserSession;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 引导开机画面，主界面，判断是否登陆
 */
public class WelcomeActivity extends BaseActivity {
	public WelcomeActivity self;
	protected Activity activity;
	ImageView adView;
	/**
	 * The 2000 ms splash delay and the 5000 ms ad delay use separate timers, so cancelling adTimer
	 * on skip does not touch splashTimer.
	 */
	Timer splashTimer, adTimer;
	TimerTask splashTask, adTask;
	public boolean destroyed;
	public String versionName, updateUrl;
	TextView skipView;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
	}

	private Response.Listener<String> createVersionListener() {

		return new VersionResponseListener(this);
	}
	
	public void getSignType() {
		// destroyed guards against late network replies: once the activity is gone, nothing is
		// opened or scheduled.
		if (!destroyed) {
			// The key includes versionName, so each new server version counts as a first run; when
			// the version check failed, versionName is null and the key becomes isNewInstallnull.
			boolean isFirstIn = StringUtils.isEmpty(SharedPrefsUtils.getPref("default_file1", "isNewInstall" + versionName));
			if (isFirstIn) {
				SharedPrefsUtils.savePrefs("default_file1", "isNewInstall" + versionName, "false");
				Intent intent = new Intent(this, LogoActivity.class);
				startActivity(intent);
				finish();
			}else{
				// A TimerTask can be scheduled only once, so this branch must run at most once per
				// activity.
				splashTimer.schedule(splashTask, 2000);
			}
			
		}
	}

	public void sendWelcomeMessage() {
		handler2.sendEmptyMessage(0);
	}

	/**
	 * The handler is created with the activity, so its messages are handled on the thread that
	 * constructed it, which is the main thread.
	 */
	Handler handler2 = new WelcomeHandler(this);

	// Opens the gesture lock, the main screen or the login screen depending on the session
	public void navigateNext() {
		if (UserSession.isLoggedIn()) {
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
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		kkcarApp.getInstance().addActivity(this);
		this.getWindow().setFlags(
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		self = this;

		setContentView(R.layout.spcakaty);
		activity = this;
		adView = (ImageView) this.findViewById(R.id.imageView1);
		skipView = (TextView) this.findViewById(R.id.textView1);
		skipView.setVisibility(View.GONE);
		splashTimer = new Timer();
		splashTask = new SplashMessageTask(this);
		adTimer = new Timer();
		adTask = new NavigateTimerTask(this);
		
		String base_urlnew = getString(R.string.base_urlnew);
		String app_update_url = getString(R.string.app_update_url);
		String finalUrl = base_urlnew + app_update_url;
		
		addRequest(new StringRequest(finalUrl, createVersionListener(), new UpdateErrorListener(this)));
	}

}
