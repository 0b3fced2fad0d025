/*
 * Positive-button handler of the add-vehicle confirmation dialog: it closes the dialog, then
 * reaches the activity through the submit listener that built it and calls submit.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class AddcarConfirmListener implements DialogInterface.OnClickListener{


	AddcarConfirmListener(AddcarSubmitListener addcarSubmitListener) {
		
		this.parent=addcarSubmitListener;
	}

	final AddcarSubmitListener parent;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		parent.activity.submit();
	}

}
