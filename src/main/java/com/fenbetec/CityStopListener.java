/*
 * When the city wheel stops, re-applies the enlarged text to the centred city item without
 * changing the stored city.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

class CityStopListener implements OnWheelScrollListener {
	final AddressDialog dialog;

	CityStopListener(AddressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		String pn = (String) dialog.cityAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.highlightItem(pn, dialog.cityAdapter);
	}
}
