package com.ui.main4;

import android.view.View;

/**
 * Click handler that finishes MyCleaningCardAty without setting a result code.
 */
class MyCleaningCardCloseListener implements View.OnClickListener {
	final MyCleaningCardAty activity;

	MyCleaningCardCloseListener(MyCleaningCardAty aty) {
		activity=aty;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
