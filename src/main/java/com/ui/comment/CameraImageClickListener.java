/*
 * Asks whether to delete a tapped camera photo preview, keeping the dialog in the activity's
 * deleteDialog so the cancel listener can dismiss it; confirming goes to the confirm listener with
 * the item view.
 */
package com.ui.comment;

import android.app.AlertDialog;
import android.view.View;

class CameraImageClickListener implements View.OnClickListener {
	final CommentAty activity;
	private final View itemView;

	CameraImageClickListener(CommentAty activity, View view) {
		this.activity = activity;
		this.itemView = view;
	}

	@Override
	public void onClick(View view) {
	    activity.deleteDialog =  new AlertDialog.Builder(activity)
	            .setTitle("是否删除")
	            .setPositiveButton("确定", new CameraDeleteConfirmListener(this, itemView)).setNeutralButton("取消", new CameraDeleteCancelListener(this)).create();
		activity.deleteDialog.show();
	}
}
