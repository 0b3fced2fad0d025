/*
 * On every change of its wheel, reads the centred text from the BirthDialog's dayAdapter, passes
 * it to updateTextSizes and stores it in dayText.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class PanelProvinceScrollListener implements OnWheelChangedListener {
	final BirthDialog dialog;

	PanelProvinceScrollListener(BirthDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		String dayText = (String) dialog.dayAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.updateTextSizes(dayText, dialog.dayAdapter);
		dialog.dayText = dayText;
	}
}
