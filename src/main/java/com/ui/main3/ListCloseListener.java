package com.ui.main3;

import android.view.View;

class ListCloseListener implements View.OnClickListener {

	final Main3listAty listActivity;

	ListCloseListener(Main3listAty listActivity) {
		this.listActivity = listActivity;
	}
	
	@Override
	public void onClick(final View v) {
		// Returns result code 1 to the caller before closing.
		listActivity.setResult(1);
		listActivity.finish();
	}

}
