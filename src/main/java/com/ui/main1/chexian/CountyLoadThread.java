/*
 * Loads the counties of the selected city off the main thread; nothing runs while no city is
 * selected.
 */
package com.ui.main1.chexian;

/**
 *  区级Spinner加载线程
 */
class CountyLoadThread extends Thread {

	final Sun1aty2 activity;

	CountyLoadThread(Sun1aty2 plan){
		this.activity = plan;
	}

	@Override
	public void run() {
		if (!activity.selectedCity.equals(""))
			activity.loadRegions(activity.areaSpinner, activity.districtList,
					activity.selectedCity, 2);
	}

}
