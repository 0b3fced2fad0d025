/*
 * Negative-button handler for the add-vehicle confirmation dialog; it does nothing, so the dialog
 * just closes and nothing is submitted.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class AddcarCancelListener implements DialogInterface.OnClickListener{


	AddcarCancelListener(AddcarSubmitListener addcarSubmitListener) {
		
		this.parent=addcarSubmitListener;
	}

	final AddcarSubmitListener parent;

	@Override
	public void onClick(DialogInterface dialog, int which) {
	
	}

}
