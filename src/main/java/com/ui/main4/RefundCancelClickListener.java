/*
 * Negative-button handler of the refund dialog; it closes the dialog and sends no request.
 */
package com.ui.main4;

import android.content.DialogInterface;

class RefundCancelClickListener implements DialogInterface.OnClickListener {
	
	final RefundClickListener parent;
	
	RefundCancelClickListener(RefundClickListener parent) {
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();

	}

}
