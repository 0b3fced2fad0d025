/*
 * Handles the cancel button of the delete dialog opened for a camera photo, closing that dialog
 * and leaving the photo in place.
 */
package com.ui.comment;

import android.content.DialogInterface;

class CameraDeleteCancelListener implements DialogInterface.OnClickListener {
	final CameraImageClickListener parentListener;

	CameraDeleteCancelListener(CameraImageClickListener cameraImageClickListener) {
		this.parentListener = cameraImageClickListener;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		parentListener.activity.deleteDialog.dismiss();

	}
}
