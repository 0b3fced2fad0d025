/*
 * Checks each pattern from GestureLockView against the saved "myhandmima" value, counting wrong
 * ones in failures. The tip shows how many tries remain.
 */
package com.fund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.LoginAty;
import com.calvabex.hello.MainActivity;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.util.UserSession;

/**
 * The gesture lock at the app's start: the right pattern opens the main screen. After five wrong ones
 * the login is dropped and the login screen opens.
 */
public class GestureVerifyActivity extends BaseActivity implements GestureLockView.GestureListener {
	static final int TRIES = 5;
	TextView tipView;
	int failures;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fund_gesture);
		kkcarApp.getInstance().addActivity(this);
		tipView = (TextView) findViewById(R.id.fund_gesture_tip);
		tipView.setText(R.string.fund_gesture_enter);
		((GestureLockView) findViewById(R.id.fund_gesture_lock)).setGestureListener(this);
		// The cancel button from the shared layout has no handler here and is hidden.
		findViewById(R.id.fund_gesture_cancel).setVisibility(View.GONE);
	}

	@Override
	public void onGestureFinished(String pattern) {
		if (pattern.equals(SharedPrefsUtils.getDefaultPref("myhandmima"))) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else if (++failures < TRIES) {
			tipView.setText(getString(R.string.fund_gesture_wrong, TRIES - failures));
		} else {
			// Login is cleared before the login screen opens, and this screen finishes so back
			// does not return to it.
			UserSession.clearLoginInfo();
			startActivity(new Intent(this, LoginAty.class));
			finish();
		}
	}
}
