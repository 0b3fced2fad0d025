/*
 * Records the chosen city and starts reloading its counties.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

class CitySelectListener implements AdapterView.OnItemSelectedListener {

	final Sun1aty2 activity;

	CitySelectListener(Sun1aty2 plan){
		this.activity = plan;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// The avatar field, not the displayed phone, is what loadRegions later receives; the
		// thread is kept in areaThread so SpinnerLoadHandler can interrupt it once counties
		// arrive.
		activity.selectedCity = activity.cityList.get(arg2).avatar;
		activity.areaThread = new CountyReloadThread(this);
		activity.areaThread.start();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

}
