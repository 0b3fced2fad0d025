/*
 * Negative-button handler of the receipt confirmation dialog: it only dismisses the dialog and
 * sends no request.
 */
package com.ui.main4;

import android.content.DialogInterface;

class ReceiptCancelClickListener implements DialogInterface.OnClickListener {
	
	final ReceiptClickListener parent;
	
	ReceiptCancelClickListener(ReceiptClickListener parent) {
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();

	}

}
