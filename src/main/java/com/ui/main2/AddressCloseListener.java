/*
 * Ends the address-selection screen on click, setting result code 1 first so the calling activity
 * receives it.
 */
package com.ui.main2;

import android.view.View;

class AddressCloseListener implements View.OnClickListener {

	final SelsectaddressAty addressActivity;

	AddressCloseListener(SelsectaddressAty addressActivity) {
		this.addressActivity = addressActivity;
	}
	
	@Override
	public void onClick(View v) {
		addressActivity.setResult(1);
		addressActivity.finish();
	}

}
