/*
 * Builds ConfirmDialog-based alerts: a single-button notice that is shown at once, and a
 * two-button confirmation that the caller must show itself.
 */
package com.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dialog.ConfirmDialog;

public class DialogUtils {
	/**
	 * Back presses and outside touches are ignored, leaving the positive button as the only
	 * control offered.
	 */
	public static AlertDialog showAlertDialog(Context context,
			String message, String buttonLabel,
			DialogInterface.OnClickListener listener) {
		AlertDialog dialog = new ConfirmDialog(context);
		dialog.setTitle("温馨提示");
		dialog.setMessage(message);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, buttonLabel, listener);
		dialog.show();
		return dialog;
	}

	/**
	 * This dialog is not shown here; the negative button is wired to DismissClickListener, which
	 * only closes the dialog.
	 */
	public static AlertDialog showConfirmDialog(Context context, String title,
			String message, String buttonLabel, DialogInterface.OnClickListener listener) {
		AlertDialog dialog = new ConfirmDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, buttonLabel, listener);
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DismissClickListener());
		return dialog;
	}
}
