/*
 * Runs a two-step entry against GestureLockView. The first pattern is held in firstPattern; a
 * matching second one is saved and the screen closes, while a mismatch clears firstPattern so
 * entry starts over. The cancel button and back both return the cancel result; a successful save
 * finishes without calling setResult.
 */
package com.fund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.util.ToastUtils;

/**
 * Sets the gesture lock: the pattern is drawn twice and, when both agree, kept in "myhandmima".
 * Leaving without one answers "return" = "1111", so the settings screen turns its switch back off.
 */
public class GestureEditActivity extends BaseActivity implements GestureLockView.GestureListener, View.OnClickListener {
	TextView tipView;
	/**
	 * Null until the first pattern is drawn, and again after a mismatch.
	 */
	String firstPattern;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fund_gesture);
		kkcarApp.getInstance().addActivity(this);
		tipView = (TextView) findViewById(R.id.fund_gesture_tip);
		tipView.setText(R.string.fund_gesture_draw);
		((GestureLockView) findViewById(R.id.fund_gesture_lock)).setGestureListener(this);
		findViewById(R.id.fund_gesture_cancel).setOnClickListener(this);
	}

	@Override
	public void onGestureFinished(String pattern) {
		if (firstPattern == null) {
			firstPattern = pattern;
			tipView.setText(R.string.fund_gesture_again);
		} else if (firstPattern.equals(pattern)) {
			SharedPrefsUtils.savePrefs(null, "myhandmima", pattern);
			ToastUtils.showToastRes(R.string.fund_gesture_set);
			finish();
		} else {
			firstPattern = null;
			tipView.setText(R.string.fund_gesture_mismatch);
		}
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// The cancel button comes here too, so both ways out without a saved pattern carry the
		// extra.
		setResult(RESULT_CANCELED, new Intent().putExtra("return", "1111"));
		finish();
	}
}
