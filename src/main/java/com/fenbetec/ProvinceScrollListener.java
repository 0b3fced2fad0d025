/*
 * Cascades a province change in AddressDialog. It records the province, refills the city and
 * district lists, and rebuilds both lower wheels at index 0.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class ProvinceScrollListener implements OnWheelChangedListener {
	final AddressDialog dialog;

	ProvinceScrollListener(AddressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		String pn = (String) dialog.provinceAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.province = pn;
		dialog.highlightItem(pn, dialog.provinceAdapter);
		
		// 省变，城市列表变化
		String[] cities = dialog.areaMap.get(pn);
		dialog.loadCities(cities);
		// The districts come from cities[0] because the city wheel is reset to that first entry
		// below.
		dialog.loadDistricts(dialog.province, cities[0]);
		// New adapters over the refilled lists let the wheels pick up the new item counts.
		dialog.cityAdapter = new DialogItemAdapter(dialog, dialog.context, dialog.cityNames, 
				0, dialog.selectedTextSize, dialog.normalTextSize);
		dialog.cityWheel.setVisibleItems(5);
		dialog.cityWheel.setViewAdapter(dialog.cityAdapter);
		dialog.cityWheel.setCurrentItem(0);
		
		dialog.districtAdapter = new DialogItemAdapter(dialog, dialog.context, dialog.districtNames, 
				0, dialog.selectedTextSize, dialog.normalTextSize);
		dialog.districtWheel.setVisibleItems(5);
		dialog.districtWheel.setViewAdapter(dialog.districtAdapter);
		dialog.districtWheel.setCurrentItem(0);
	}
}
