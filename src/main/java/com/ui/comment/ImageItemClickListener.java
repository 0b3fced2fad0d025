/*
 * Asks whether to delete a tapped gallery photo preview, passing the item view and its file to the
 * confirm listener; the dialog is kept in the activity's deleteDialog so the cancel listener can
 * dismiss it.
 */
package com.ui.comment;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class ImageItemClickListener implements View.OnClickListener {
	final CommentAty activity;
	private final View itemView;
	private final File imageFile;

	ImageItemClickListener(CommentAty activity, View view, File bmp) {
		this.activity = activity;
		this.itemView = view;
		this.imageFile = bmp;
	}

	@Override
	public void onClick(View view) {
	    activity.deleteDialog =  new AlertDialog.Builder(activity)
	            .setTitle("是否删除")
	            .setPositiveButton("确定", new DeleteConfirmListener(this, itemView, imageFile)).setNeutralButton("取消", new DeleteCancelListener(this)).create();
		activity.deleteDialog.show();
	}
}
