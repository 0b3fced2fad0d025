/*
 * Applies loaded region lists to the three spinners of Sun1aty2, chosen by msg.what: 0 for
 * provinces, 1 for cities, 2 for counties.
 */
package com.ui.main1.chexian;

import android.os.Handler;
import android.os.Message;

/**
 * 数据加载完成后，更新Spinner的UI
 * 
 */
class SpinnerLoadHandler extends Handler {

	final Sun1aty2 activity;

	SpinnerLoadHandler(Sun1aty2 insurancePlanActivity){
		this.activity = insurancePlanActivity;
	}

	public void handleMessage(Message msg) {
		// Each case interrupts the thread stored for that level (pageThread, cityThread or
		// areaThread), sets a fresh adapter over the activity's list and selects the first entry;
		// any other what value only reaches super.
		if (msg.what == 0) {
			activity.pageThread.interrupt();
			activity.proSpinner.setAdapter(new ProvinceSpinnerAdapter(this, activity,
					activity.provinceList));
			activity.proSpinner.setSelection(0);
		}
		if (msg.what == 1) {
			activity.cityThread.interrupt();
			activity.citySpinner.setAdapter(new CitySpinnerAdapter(this, activity,
					activity.cityList));
			activity.citySpinner.setSelection(0);
		}
		if (msg.what == 2) {
			activity.areaThread.interrupt();
			activity.areaSpinner.setAdapter(new CountySpinnerAdapter(this, activity,
					activity.districtList));
			activity.areaSpinner.setSelection(0);
		}
		super.handleMessage(msg);
	}
	
}
