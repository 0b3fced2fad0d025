/*
 * Negative button of the delete-address dialog: it only dismisses the dialog and leaves the
 * address list unchanged.
 */
package com.ui.main2;

import android.content.DialogInterface;

class DeleteCancelListener implements android.content.DialogInterface.OnClickListener
{
	DeleteCancelListener(DeleteMenuItemClickListener owner)
	{
		this.owner = owner;
	}

	final DeleteMenuItemClickListener owner;

	@Override
	public void onClick(DialogInterface dlg, int which)
	{
		dlg.dismiss();
	}
}
