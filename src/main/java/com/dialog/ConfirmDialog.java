package com.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert and confirm dialog: title, message or own view, and up to two buttons the callers set.
 */
public class ConfirmDialog extends AlertDialog {

	public ConfirmDialog(Context context) {
		super(context);
	}
}
