/*
 * Positive-button handler for a Vipdetail dialog: it dismisses the dialog and starts
 * CleaningCardDetailsAty from the detail screen with no extras.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;
import android.content.Intent;

import com.ui.main2.CleaningCardDetailsAty;

class VipdetailConfirmListener implements DialogInterface.OnClickListener{

	final Vipdetail activity;

	VipdetailConfirmListener(Vipdetail vipdetail) {
		this.activity=vipdetail;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.startActivity(new Intent(activity, CleaningCardDetailsAty.class));

	}

}
