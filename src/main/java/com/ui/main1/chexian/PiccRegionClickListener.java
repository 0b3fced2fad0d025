/*
 * Opens a SimpleAddressDialog with a fixed default province and city, then sends the user's pick
 * to PiccRegionCallback.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.util.PiccCityLoader;
import com.fenbetec.SimpleAddressDialog;

class PiccRegionClickListener implements View.OnClickListener {
	final PiccAty activity;
	
	PiccRegionClickListener(PiccAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {					
		SimpleAddressDialog dialog = new SimpleAddressDialog(activity);
		dialog.setDefaultArea("河北", "石家庄");
		// The code is set for the preset area before the dialog shows, so defaultCityCode matches
		// the dialog even if the user never changes it.
		activity.defaultCityCode = PiccCityLoader.getCityIdForProvince(activity.getApplicationContext(), "河北", "石家庄");
		dialog.show();
		dialog.setAddressListener(new PiccRegionCallback(this));
	}
}
