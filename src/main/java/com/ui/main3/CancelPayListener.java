/*
 * Negative-button handler for the pay-method dialog built by PayOptionsClickListener; clicking it
 * only dismisses the dialog and chooses no pay type.
 */
package com.ui.main3;

import android.content.DialogInterface;

class CancelPayListener implements DialogInterface.OnClickListener {
	final PayOptionsClickListener parent;


	CancelPayListener(PayOptionsClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
