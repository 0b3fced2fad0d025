/*
 * Handles each city wheel change in AddressDialog. It stores the centred city, resizes the visible
 * city items, reloads districts for the current province and that city, and rebuilds the district
 * wheel at index 0.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class CityScrollListener implements OnWheelChangedListener {
	final AddressDialog dialog;

	CityScrollListener(AddressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		String cn = (String) dialog.cityAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.city = cn;
		dialog.highlightItem(cn, dialog.cityAdapter);
		dialog.loadDistricts(dialog.province, cn);
		// A fresh adapter is built so the wheel picks up the refilled districtNames count.
		dialog.districtAdapter = new DialogItemAdapter(dialog, dialog.context, dialog.districtNames, 
				0, dialog.selectedTextSize, dialog.normalTextSize);
		dialog.districtWheel.setVisibleItems(5);
		dialog.districtWheel.setViewAdapter(dialog.districtAdapter);
		dialog.districtWheel.setCurrentItem(0);
	}
}
