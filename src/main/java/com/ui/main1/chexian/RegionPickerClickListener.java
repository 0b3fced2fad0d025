/*
 * Opens a new address dialog on each click, always preset to the fixed default region rather than
 * the last choice, and hands the result to RegionPickerCallback.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.fenbetec.AddressDialog;

class RegionPickerClickListener implements View.OnClickListener {
	final CarAty activity;

	RegionPickerClickListener(CarAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddressDialog picker = new AddressDialog(activity);
		picker.setDefaultAddress("河北省", "石家庄市", "新华区");
		picker.show();

		picker.setAddressListener(new RegionPickerCallback(this));
	}
}
