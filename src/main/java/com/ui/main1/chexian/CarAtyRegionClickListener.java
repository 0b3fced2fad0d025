/*
 * Opens the shared address dialog preset to the region last chosen on CarAty, and registers
 * CarAtyRegionCallback so the choice is written back to the activity.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.util.StringUtils;
import com.fenbetec.AddressDialog;

class CarAtyRegionClickListener implements View.OnClickListener {
	private final AddressDialog picker;
	final CarAty activity;

	CarAtyRegionClickListener(CarAty activity, AddressDialog picker) {
		this.activity = activity;
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		// If any of the three saved parts is empty, a fixed default province, city and district is
		// used, so a partial region is never handed to the dialog.
		if (StringUtils.isEmpty(activity.cityName) || StringUtils.isEmpty(activity.plateCity)
				|| StringUtils.isEmpty(activity.plateType)) {
			picker.setDefaultAddress("河北省", "石家庄市", "新华区");
		} else {
			picker.setDefaultAddress(activity.cityName, activity.plateCity, activity.plateType);
		}
		picker.show();

		picker.setAddressListener(new CarAtyRegionCallback(this));
	}
}
