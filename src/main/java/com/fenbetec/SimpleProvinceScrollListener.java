/*
 * Cascades a province change in SimpleAddressDialog. It stores and enlarges the new province,
 * refills cityList from areaMap (falling back to the default province when there is no entry), and
 * rebuilds the city wheel at its first item.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class SimpleProvinceScrollListener implements OnWheelChangedListener {
	final SimpleAddressDialog dialog;

	SimpleProvinceScrollListener(SimpleAddressDialog dialog) {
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
		dialog.cityAdapter = new ListWheelAdapter(dialog, dialog.context, dialog.cityList, 
				0, dialog.selectedTextSize, dialog.normalTextSize);
		dialog.cityWheel.setVisibleItems(5);
		dialog.cityWheel.setViewAdapter(dialog.cityAdapter);
		dialog.cityWheel.setCurrentItem(0);
	}
}
