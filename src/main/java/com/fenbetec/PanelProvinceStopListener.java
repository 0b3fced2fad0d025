/*
 * When scrolling finishes, passes the centred dayAdapter text to updateTextSizes; unlike the
 * change listener, it leaves dayText untouched.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

class PanelProvinceStopListener implements OnWheelScrollListener {
	final BirthDialog dialog;

	PanelProvinceStopListener(BirthDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		String dayText = (String) dialog.dayAdapter.getItemText(wheel
				.getCurrentItem());
		dialog.updateTextSizes(dayText, dialog.dayAdapter);
	}
}
