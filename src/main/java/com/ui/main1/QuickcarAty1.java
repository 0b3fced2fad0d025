/*
 * First car-selection screen. It fetches the brand list with a Volley GET to selectcar_url and
 * hands the reply to CarListResponseListener. showCarList binds that data to the list with an
 * adapter and item-click listener that share the same rows. A side letter bar reports touches to
 * LetterOverlayListener. An untouchable overlay TextView is added straight to the window to show
 * the current letter, and onDestroy removes it. signOrder maps a name to its index letter.
 */
package com.ui.main1;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.custom.MyLetterListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class QuickcarAty1 extends BaseActivity {
	ListView carListView;
	private MyLetterListView letterListView;
	TextView letterOverlay;
	HashMap<String, Integer> letterIndex;
	String[] letters;
	Handler handler3;
	LetterHandler letterHandler;
	int entryType;

	private void getSignType() {
		showProgress();
		String REQUEST_URL = getString(R.string.base_urlnew)
				+ getString(R.string.selectcar_url);
		addRequest(new StringRequest(REQUEST_URL, new CarListResponseListener(this),
				createErrorListener()));
	}

	/**
	 * The adapter and the click listener receive the same list, so a clicked position maps to the
	 * same entry the row shows.
	 */
	void showCarList(List<ContentValues> pams) {
		CarListAdapter carListAdapter = new CarListAdapter(this, this,
				pams);
		carListView.setAdapter(carListAdapter);
		carListView.setOnItemClickListener(new LetterItemClickListener(this, pams));
	}

	/**
	 * The overlay is a separate application window: it is not touchable or focusable, so touches
	 * pass through to the list, and it starts invisible. Because it is added to the WindowManager
	 * directly, it must be removed in onDestroy or the window leaks.
	 */
	private void addLetterOverlay() {
		letterOverlay = (TextView) LayoutInflater.from(this).inflate(
				R.layout.overlay, null);
		letterOverlay.setVisibility(View.INVISIBLE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		WindowManager windowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(letterOverlay, lp);
	}

	/**
	 * 得到第一个字母的顺序：A-Z
	 */
	final String signOrder(String input) {
		String result = null;
		if (input == null) {
			result = "#";
		} else if (input.trim().length() == 0) {
			result = "#";
		} else {
			// Takes one UTF-16 char, so a character outside the BMP yields half a surrogate pair,
			// which fails the letter test and gives "#".
			String firstNub = input.trim().substring(0, 1);
			char arr[] = firstNub.toCharArray();
			String first = String.valueOf(arr[0]);

			Pattern p = Pattern.compile("^[A-Za-z]+$");
			if (p.matcher(first).matches()) {
				result = String.valueOf(first);
				result = result.toUpperCase();
			} else {
				result = "#";
			}
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_quickcaraty);
		kkcarApp.getInstance().addActivity(this);
		kkcarApp.getInstance().addCarSelectActivity(this);
		TextView mTextView = (TextView) this.findViewById(R.id.base_top_text1);
		kkcarApp.getInstance().addActivity(this);
		mTextView.setText("查询车辆");
		ImageView closeButton = (ImageView) this
				.findViewById(R.id.base_top_left_btn);
		closeButton.setOnClickListener(new FinishWithResultListener(this));
		carListView = (ListView) findViewById(R.id.addcarlist_view);
		letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
		letterListView.setOnTouchingLetterChangedListener(new LetterOverlayListener(this));
		// Created before the request is sent, so it exists when the reply arrives.
		handler3 = new HideProgressHandler(this);
		// The overlay is added before the request, so it is in place for letter touches once the
		// list fills.
		addLetterOverlay();
		getSignType();
		Intent intent = getIntent();
		entryType = intent.getIntExtra("aaa", 1);
	}

	@Override
	protected void onDestroy() {
		// Removes the overlay only if it was created.
		if (letterOverlay != null) {
			WindowManager windowManager = (WindowManager) this
					.getSystemService(Context.WINDOW_SERVICE);
			windowManager.removeView(letterOverlay);
		}
		super.onDestroy();
	}
}
