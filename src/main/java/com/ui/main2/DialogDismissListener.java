/*
 * Closes the dialog whose button was pressed; the stored activity is kept but not read by the
 * click handler.
 */
package com.ui.main2;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
   
	final CleaningCardDetailsAty cleaningActivity;
   
	DialogDismissListener(CleaningCardDetailsAty cleaningActivity) {
		this.cleaningActivity = cleaningActivity;
	}	

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
