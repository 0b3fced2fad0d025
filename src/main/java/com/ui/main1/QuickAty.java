/*
 * Quick damage-assessment screen. The title bar's "继续" button goes to SubmitClickListener. The
 * spinner starts hidden, and the text view beside it opens car adding through AddCarClickListener.
 * bindViews wires 13 tappable rows: four damage-part rows with toggle listeners and nine filter
 * rows numbered 5 to 13. Each listener is given the activity. loadLoveCar posts a
 * token-authenticated request for the user's cars, and CarInfoResponseListener handles the reply.
 * The string fields hold the per-row selections.
 */
package com.ui.main1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QuickAty extends BaseActivity {

	int entryType;
	String carId, partsList;
	List<ShopItem> carList;
	Spinner spinner;
	TextView continueText;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_quickaty);
		kkcarApp.getInstance().addActivity(this);
		TextView mTextView = (TextView) this.findViewById(R.id.base_top_text1);
		mTextView.setText("快速定损");
		ImageView closeButton = (ImageView) this
				.findViewById(R.id.base_top_left_btn);
		closeButton.setOnClickListener(new QuickBackListener(this));
		TextView submit = (TextView) this.findViewById(R.id.base_top_text2);
		submit.setText("继续");
		submit.setTextColor(Color.WHITE);
		submit.setOnClickListener(new SubmitClickListener(this));
		// Starts empty so a reply with no cars still leaves a valid list.
		carList = new ArrayList<ShopItem>();
		Intent intent = getIntent();
		entryType = intent.getIntExtra("aaa", 1);
		spinner = (Spinner) findViewById(R.id.quick_spin);
		continueText = (TextView) findViewById(R.id.quick_spin1);
		// The spinner stays hidden at start; only the add-car text is shown.
		spinner.setVisibility(View.GONE);
		continueText.setOnClickListener(new AddCarClickListener(this));
		// Rows are wired before the car request goes out, so they respond while the list is
		// loading.
		bindViews();
		loadLoveCar();

	}

	/**
	 * Shows progress, then sends a POST to base_urlnew plus mylovecar_url through TokenRequest.
	 * Failures go to the shared error listener.
	 */
	private void loadLoveCar() {
		showProgress();
		String REQUEST_URL = getString(R.string.base_urlnew)
				+ getString(R.string.mylovecar_url);
		addRequest(new TokenRequest(this, Method.POST, REQUEST_URL,
				new CarInfoResponseListener(this),
				createErrorListener()));
	}

	/**
	 * Icons for the four damage-part rows layout1 to layout4, matched by index.
	 */
	ImageView firstPartImage;
	ImageView secondPartImage;
	ImageView thirdPartImage;
	ImageView fourthPartImage;

	/**
	 * Icons for filter rows 5 to 13, matched by number to layout5 to layout13.
	 */
	ImageView filterIcon5;
	ImageView filterIcon6;
	ImageView filterIcon7;
	ImageView filterIcon8;
	ImageView filterIcon9;
	ImageView filterIcon10;
	ImageView filterIcon11;
	ImageView filterIcon12;
	ImageView filterIcon13;

	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private LinearLayout layout4;

	private LinearLayout layout5;
	private LinearLayout layout6;
	private LinearLayout layout7;
	private LinearLayout layout8;
	private LinearLayout layout9;
	private LinearLayout layout10;
	private LinearLayout layout11;
	private LinearLayout layout12;
	private LinearLayout layout13;

	/**
	 * Every selection starts as an empty string, meaning nothing is chosen for that row. text14
	 * and text15 have no matching row among those wired in bindViews.
	 */
	String damagePart1 = "", damagePart2 = "", damagePart3 = "", damagePart4 = "", filter5 = "";
	String filter6 = "", filter7 = "", filter8 = "", filter9 = "", filter10 = "";
	String filter11 = "", filter12 = "", filter13 = "", text14 = "", text15 = "";

	/**
	 * All lookups depend on setContentView having loaded main1_quickaty first; any missing id
	 * would leave a null that fails when its listener is set below.
	 */
	private void bindViews() {
		firstPartImage = (ImageView) findViewById(R.id.quick_1);
		secondPartImage = (ImageView) findViewById(R.id.quick_2);
		thirdPartImage = (ImageView) findViewById(R.id.quick_3);
		fourthPartImage = (ImageView) findViewById(R.id.quick_4);

		layout1 = (LinearLayout) findViewById(R.id.lquick_1);
		layout2 = (LinearLayout) findViewById(R.id.lquick_2);
		layout3 = (LinearLayout) findViewById(R.id.lquick_3);
		layout4 = (LinearLayout) findViewById(R.id.lquick_4);

		filterIcon5 = (ImageView) findViewById(R.id.quick_5);
		filterIcon6 = (ImageView) findViewById(R.id.quick_6);
		filterIcon7 = (ImageView) findViewById(R.id.quick_7);
		filterIcon8 = (ImageView) findViewById(R.id.quick_8);
		filterIcon9 = (ImageView) findViewById(R.id.quick_9);

		layout5 = (LinearLayout) findViewById(R.id.lquick_5);
		layout6 = (LinearLayout) findViewById(R.id.lquick_6);
		layout7 = (LinearLayout) findViewById(R.id.lquick_7);
		layout8 = (LinearLayout) findViewById(R.id.lquick_8);
		layout9 = (LinearLayout) findViewById(R.id.lquick_9);
		layout10 = (LinearLayout) findViewById(R.id.lquick_10);
		layout11 = (LinearLayout) findViewById(R.id.lquick_11);
		layout12 = (LinearLayout) findViewById(R.id.lquick_12);
		layout13 = (LinearLayout) findViewById(R.id.lquick_13);

		// These icons are looked up after the layouts, but every lookup finishes before any
		// listener is attached, so the order does not matter.
		filterIcon10 = (ImageView) findViewById(R.id.quick_10);
		filterIcon11 = (ImageView) findViewById(R.id.quick_11);
		filterIcon12 = (ImageView) findViewById(R.id.quick_12);
		filterIcon13 = (ImageView) findViewById(R.id.quick_13);

		layout1.setOnClickListener(new FirstPartToggleListener(this));
		layout2.setOnClickListener(new SecondPartToggleListener(this));
		layout3.setOnClickListener(new ThirdPartToggleListener(this));
		layout4.setOnClickListener(new FourthPartToggleListener(this));

		layout5.setOnClickListener(new FilterTag5Listener(this));
		layout6.setOnClickListener(new FilterTag6Listener(this));
		layout7.setOnClickListener(new FilterTag7Listener(this));
		layout8.setOnClickListener(new FilterTag8Listener(this));
		layout9.setOnClickListener(new FilterTag9Listener(this));
		layout10.setOnClickListener(new FilterTag10Listener(this));
		layout11.setOnClickListener(new FilterTag11Listener(this));
		layout12.setOnClickListener(new FilterTag12Listener(this));
		layout13.setOnClickListener(new FilterTag13Listener(this));

	}
}
