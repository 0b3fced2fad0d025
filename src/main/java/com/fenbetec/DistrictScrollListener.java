/*
 * On each district wheel change, copies the centred name into AddressDialog.district, the value
 * confirm reports, and enlarges that item.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class DistrictScrollListener implements OnWheelChangedListener {
	final AddressDialog dialog;

	DistrictScrollListener(AddressDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		String pn = (String) dialog.districtAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.district = pn;
		dialog.highlightItem(pn, dialog.districtAdapter);
	}
}
