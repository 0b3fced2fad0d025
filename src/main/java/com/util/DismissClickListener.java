/*
 * Closes whichever dialog it is attached to, whichever button was pressed.
 */
package com.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
