/*
 * Overrides only setButton, so every button set through it gets a label when given empty text.
 */
package com.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * The app's alert and confirm dialog: title, message or own view, and up to two buttons the callers set.
 * A button given no label says 确定 (positive) or 取消 (negative), as Android hides a button without text.
 */
public class ConfirmDialog extends AlertDialog {

	public ConfirmDialog(Context context) {
		super(context);
	}

	@Override
	public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
		// isEmpty covers both null and empty text; any button but BUTTON_NEGATIVE takes the
		// positive default.
		super.setButton(whichButton, !TextUtils.isEmpty(text) ? text : whichButton == BUTTON_NEGATIVE ? "取消" : "确定", listener);
	}
}
