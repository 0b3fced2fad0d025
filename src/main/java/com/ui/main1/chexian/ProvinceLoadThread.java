/*
 * Loads the province list off the main thread, passing no parent code and 0 as the last argument,
 * the number SpinnerLoadHandler uses for the province spinner.
 */
package com.ui.main1.chexian;

/**
 * 省级Spinner加载线程
 */
class ProvinceLoadThread extends Thread {

    final Sun1aty2 activity;

    ProvinceLoadThread(Sun1aty2 plan){
        this.activity = plan;
    }

	@Override
	public void run() {
		activity.loadRegions(activity.proSpinner, activity.provinceList, "", 0);
	}
    	
}
