/*
 * When the province wheel stops, stores the centred name in pendingProvince and re-highlights it.
 * The city and district cascade happens in ProvinceScrollListener.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

class ProvinceStopListener implements OnWheelScrollListener {
	final AddressDialog dialog;

	ProvinceStopListener(AddressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		String pn = (String) dialog.provinceAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.pendingProvince = pn;
		dialog.highlightItem(pn, dialog.provinceAdapter);
	}
}
