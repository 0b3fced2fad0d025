/*
 * Finishes the photo screen on click, setting result code 1 before it closes.
 */
package com.ui.main3;

import android.view.View;

class ImageCloseListener implements View.OnClickListener {

	final Imgaty imageActivity;

	ImageCloseListener(Imgaty imageActivity) {
		this.imageActivity = imageActivity;
	}
	
	@Override
	public void onClick(final View v) {
		imageActivity.setResult(1);
		imageActivity.finish();
	}

}
