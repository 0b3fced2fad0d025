/*
 * Confirms deletion of a camera photo, removing its preview view from the container and its file
 * from the upload list.
 */
package com.ui.comment;

import android.content.DialogInterface;
import android.view.View;

class CameraDeleteConfirmListener implements DialogInterface.OnClickListener {
	final CameraImageClickListener parentListener;
	private final View itemView;

	CameraDeleteConfirmListener(CameraImageClickListener cameraImageClickListener, View view) {
		this.parentListener = cameraImageClickListener;
		this.itemView = view;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		parentListener.activity.imageContainer.removeView(itemView);
		// Matching is by reference against the tag the activity set on the view, not by path.
		for(int i = 0; i < parentListener.activity.imageFiles.size(); i++) {
            // view 的 tag 为该图片对应的文件
            if(parentListener.activity.imageFiles.get(i) == itemView.getTag()) {
                parentListener.activity.imageFiles.remove(i);
            }
        }
	}
}
