/*
 * Click handler that finishes HelpAty after setting result code 1 for the screen that started it.
 */
package com.ui.main4;

import android.view.View;

class HelpCloseListener implements View.OnClickListener {
	final HelpAty activity;

	HelpCloseListener(HelpAty aty) {
		activity = aty;
	}
	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}

}
