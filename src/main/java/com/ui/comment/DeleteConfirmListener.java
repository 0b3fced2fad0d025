/*
 * Confirms deletion of a gallery photo, removing its preview view from the container and its file
 * from the upload list.
 */
package com.ui.comment;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final ImageItemClickListener parentListener;
	private final View itemView;
	private final File imageFile;

	DeleteConfirmListener(ImageItemClickListener imageItemClickListener, View view, File bmp) {
		this.parentListener = imageItemClickListener;
		this.itemView = view;
		this.imageFile = bmp;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		parentListener.activity.imageContainer.removeView(itemView);
		for(int i = 0; i < parentListener.activity.imageFiles.size(); i++) {
        	// The file is the same object saveBitmap returned and onActivityResult stored, so
        	// matching is by reference.
        	if(parentListener.activity.imageFiles.get(i) == imageFile) {
        		parentListener.activity.imageFiles.remove(i);
        	}
        }
	}
}
