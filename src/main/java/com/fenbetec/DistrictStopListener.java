/*
 * When the district wheel stops, re-highlights the centred item; the stored district stays as the
 * change listener set it.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

class DistrictStopListener implements OnWheelScrollListener {
	final AddressDialog dialog;

	DistrictStopListener(AddressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		String pn = (String) dialog.districtAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.highlightItem(pn, dialog.districtAdapter);
	}
}
