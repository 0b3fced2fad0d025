/*
 * Click handler that sets result code 1 on MyBx2 and finishes it.
 */
package com.ui.main4;

import android.view.View;

class MyBx2CloseListener implements View.OnClickListener {
	final MyBx2 activity;

	MyBx2CloseListener(MyBx2 bx) {
		activity = bx;
	}
	
	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
