/*
 * Shows a chooser with gallery at index 0 and camera at index 1; PickSourceListener acts on the
 * chosen index.
 */
package com.ui.comment;

import android.app.AlertDialog;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
	final CommentAty activity;

	PickImageClickListener(CommentAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		final CharSequence[] items = { "相册", "拍照" };
		AlertDialog dlg = new AlertDialog.Builder(activity).setTitle("选择照片")
				.setItems(items, new PickSourceListener(this)).create();
		dlg.show();
	}
}
