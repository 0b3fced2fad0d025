/*
 * Starts Suncaraty for a result with request code 7, which Sun1aty can check when the result
 * returns.
 */
package com.ui.main1.chexian;

import android.content.Intent;
import android.view.View;

class Sun1OpenSuncarButtonListener implements View.OnClickListener {
	final Sun1aty activity;
	
	Sun1OpenSuncarButtonListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				Suncaraty.class);
		activity.startActivityForResult(intent, 7);
	}
}
