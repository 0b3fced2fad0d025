/*
 * Opens an AddressDialog preset to the stored address, or a fixed default when any part is empty,
 * and sends the pick to Sun1RegionCallback.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.util.StringUtils;
import com.fenbetec.AddressDialog;

// android click listeners
class Sun1RegionClickListener implements View.OnClickListener {
	final Sun1aty activity;
	
	Sun1RegionClickListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddressDialog dialog = new AddressDialog(activity);
		// All three parts must be present to reuse the stored address; otherwise the fixed default
		// is used.
		if (StringUtils.isEmpty(activity.province) ||
				StringUtils.isEmpty(activity.city) ||
				StringUtils.isEmpty(activity.district)) {
			dialog.setDefaultAddress("河北省", "石家庄市", "新华区");
		} else {
			dialog.setDefaultAddress(activity.province, activity.city, activity.district);
		}
		dialog.show();
		dialog.setAddressListener(new Sun1RegionCallback(this));
	}
}
