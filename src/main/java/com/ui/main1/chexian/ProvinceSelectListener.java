/*
 * Records the chosen province and starts reloading its cities.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

/**
 * 省选择监听器
 */
class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {

	final Sun1aty2 activity;

	ProvinceSelectListener(Sun1aty2 plan){
		this.activity = plan;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// The avatar field of the chosen entry, not its shown phone, is what CityReloadThread
		// passes to loadRegions; the thread is kept in cityThread so SpinnerLoadHandler can
		// interrupt it when cities arrive.
		activity.selectedPro = activity.provinceList.get(arg2).avatar;
		activity.cityThread = new CityReloadThread(this);
		activity.cityThread.start();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

}
