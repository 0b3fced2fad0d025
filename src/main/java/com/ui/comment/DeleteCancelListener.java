/*
 * Cancel button of the delete dialog for a gallery photo; it just dismisses the dialog stored on
 * the activity.
 */
package com.ui.comment;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
	final ImageItemClickListener parentListener;

	DeleteCancelListener(ImageItemClickListener imageItemClickListener) {
		this.parentListener = imageItemClickListener;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		parentListener.activity.deleteDialog.dismiss();
	}
}
