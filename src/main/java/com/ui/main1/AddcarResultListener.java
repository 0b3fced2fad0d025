/*
 * Closes the add-car screen on click and hands result code 1 back to the activity that started it.
 */
package com.ui.main1;

import android.view.View;

class AddcarResultListener implements View.OnClickListener {
	final AddcarAty outer;

	AddcarResultListener(AddcarAty addcarAty) {
		this.outer = addcarAty;
	}

	@Override
	public void onClick(View v) {
		outer.setResult(1);
		outer.finish();
	}
}
