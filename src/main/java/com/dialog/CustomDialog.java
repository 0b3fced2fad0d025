/*
 * Adds nothing of its own; button defaults come from ConfirmDialog.
 */
package com.dialog;

import android.content.Context;

/**
 * The confirm dialog under the name the favourites list uses.
 */
public class CustomDialog extends ConfirmDialog {

	public CustomDialog(Context context) {
		super(context);
	}
}
