/*
 * Reloads cities for the province picked through ProvinceSelectListener, off the main thread;
 * nothing runs while no province is selected.
 */
package com.ui.main1.chexian;

class CityReloadThread extends Thread {

	final ProvinceSelectListener owner;

	CityReloadThread (ProvinceSelectListener owner){
		this.owner = owner;
	}


	@Override
	public void run() {
		if (!owner.activity.selectedPro.equals(""))
			owner.activity.loadRegions(owner.activity.citySpinner, owner.activity.cityList,
					owner.activity.selectedPro, 1);
	}

}
