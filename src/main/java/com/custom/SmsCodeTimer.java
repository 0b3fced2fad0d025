/*
 * Runs a sixty-second countdown ticking every second on a TextView. During the countdown the view
 * is disabled and shows the seconds left. When it finishes, the view is enabled again and shows
 * the idle string resource.
 */
package com.custom;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.calvabex.hello.R;

public class SmsCodeTimer extends CountDownTimer {

	private TextView textView;
	private int finishedTextColor;
	private int idleTextRes;
	private int tickTextColor;

	public SmsCodeTimer(TextView _textView) {
		// 60 * 1000 ms total with a 1000 ms interval gives about one tick per second.
		super(60 * 1000, 1000);
		textView = _textView;
		idleTextRes = R.string.txt_getMsgCode_validate;
	}

	public void onFinish() {
		if (finishedTextColor > 0) {
			textView.setTextColor(finishedTextColor);
		}
		textView.setText(idleTextRes);
		textView.setEnabled(true);
	}

	public void onTick(long millisUntilFinished) {
		if (tickTextColor > 0) {
			textView.setTextColor(tickTextColor);
		}
		// Disabling on every tick keeps the view unclickable until onFinish enables it.
		textView.setEnabled(false);
		// For 59999 ms left the division gives 59, so the text reads 59s.
		textView.setText(""	+ millisUntilFinished / 1000 + "s");
	}
}
