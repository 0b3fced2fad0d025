/*
 * Counts down, writing the whole seconds remaining after a fixed label into a TextView on each
 * tick. When the time runs out, it replaces that text with a string resource.
 */
package com.custom;

import android.os.CountDownTimer;
import android.widget.TextView;

public class SkipCountDownTimer extends CountDownTimer {
	private TextView textView;
	private int finishedText;
	private int finishedTextColor;
	private int tickTextColor;

	/**
	 * miniFuture is the total length and duration the tick interval, both in milliseconds, as
	 * CountDownTimer expects.
	 */
	public SkipCountDownTimer(long miniFuture, long duration,
			TextView _textView, int _finishedText) {
		super(miniFuture, duration);
		textView = _textView;
		finishedText = _finishedText;
	}

	@Override
	public void onFinish() {
		// The colour fields are applied only when positive.
		if (finishedTextColor > 0) {
			textView.setTextColor(finishedTextColor);
		}
		textView.setText(finishedText);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (tickTextColor > 0) {
			textView.setTextColor(tickTextColor);
		}
		// Integer division truncates, so 2999 ms left shows 2s.
		textView.setText("跳过" + millisUntilFinished / 1000 + "s");
	}

}
