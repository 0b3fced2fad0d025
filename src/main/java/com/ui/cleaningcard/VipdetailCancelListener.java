/*
 * Negative-button handler for a Vipdetail dialog; it does nothing, so the dialog only closes.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class VipdetailCancelListener implements DialogInterface.OnClickListener{


	VipdetailCancelListener(Vipdetail vipdetail) {
		this.activity=vipdetail;
	}
	final Vipdetail activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
