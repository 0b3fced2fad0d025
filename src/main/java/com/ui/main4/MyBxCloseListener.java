package com.ui.main4;

import android.view.View;

/**
 * Click handler that sets result code 1 on MyBx and finishes it.
 */
class MyBxCloseListener implements View.OnClickListener {

	final MyBx activity;

	MyBxCloseListener(MyBx bx) {
		activity = bx;
	}
	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}

}
