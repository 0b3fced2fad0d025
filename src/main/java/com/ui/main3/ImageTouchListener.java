/*
 * Receives touch-change callbacks from the zoomable photo view; the handler does nothing with
 * them.
 */
package com.ui.main3;

import com.custom.OnTouchImageViewListener;

class ImageTouchListener implements OnTouchImageViewListener {

	final Imgaty imageActivity;

	ImageTouchListener(Imgaty imageActivity) {
		this.imageActivity = imageActivity;
	}
	
	@Override
	public void onTouchChanged() {
	}

}
