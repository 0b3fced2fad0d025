/*
 * Loads cities for the selected province off the main thread, doing nothing while no province is
 * selected.
 */
package com.ui.main1.chexian;

class CityLoadThread extends Thread {

	final Sun1aty2 activity;

	CityLoadThread (Sun1aty2 plan){
		this.activity = plan;
	}

	@Override
	public void run() {
		if (!activity.selectedPro.equals(""))
			activity.loadRegions(activity.citySpinner, activity.cityList, activity.selectedPro, 1);
	}

}
