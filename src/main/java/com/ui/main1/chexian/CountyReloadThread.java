/*
 * Reloads counties for the city picked through CitySelectListener, off the main thread; nothing
 * runs while no city is selected.
 */
package com.ui.main1.chexian;

class CountyReloadThread extends Thread {

	final CitySelectListener owner;

	CountyReloadThread(CitySelectListener listener){
		this.owner = listener;
	}

	@Override
	public void run() {
		if (!owner.activity.selectedCity.equals(""))
			owner.activity.loadRegions(owner.activity.areaSpinner, owner.activity.districtList,
					owner.activity.selectedCity, 2);
	}

}
