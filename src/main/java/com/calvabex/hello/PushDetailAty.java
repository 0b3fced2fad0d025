/*
 * Shows the title and description that MyPushMessageReceiver saved in the default
 * SharedPreferences, with a header button wired to PushDetailCloseListener.
 */
package com.calvabex.hello;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.ui.BaseActivity;

public class PushDetailAty extends BaseActivity {

	/**
	 * Runs from onResume, so returning to the screen picks up the latest saved push. Missing keys
	 * show empty text.
	 */
	private void getSignType() {
		SharedPreferences pres = PreferenceManager
				.getDefaultSharedPreferences(this);
		((TextView) findViewById(R.id.title)).setText(pres
				.getString("title", ""));
		((TextView) findViewById(R.id.content)).setText(pres.getString("des",
				""));
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.push_detail_aty);
		((TextView)findViewById(R.id.base_top_text1)).setText("推送消息");
		kkcarApp.getInstance().addActivity(this);
		((ImageView)findViewById(R.id.base_top_left_btn)).setOnClickListener(new PushDetailCloseListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		getSignType();
	}

}
