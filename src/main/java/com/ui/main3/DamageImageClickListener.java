/*
 * Opens the full-screen image activity for one damage photo, passing its relative path under the
 * key "aaa", where Imgaty appends it to the base URL.
 */
package com.ui.main3;

import android.os.Bundle;
import android.view.View;

class DamageImageClickListener implements View.OnClickListener {

	final Main3detailAty detailActivity;
	private final String str;

	DamageImageClickListener(Main3detailAty detailActivity, String str) {
		this.detailActivity = detailActivity;
		this.str = str;
	}
	
	@Override
	public void onClick(View v) {		
		Bundle extras = new Bundle();
		extras.putString("aaa", str);
		detailActivity.openActivity(Imgaty.class, extras);
	}

}
