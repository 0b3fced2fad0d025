/*
 * Starts the gallery or camera for the chosen chooser item, refusing with a toast once six images
 * are already listed.
 */
package com.ui.comment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import com.util.ToastUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

class PickSourceListener implements DialogInterface.OnClickListener {
	final PickImageClickListener pickListener;

	PickSourceListener(PickImageClickListener pickImageClickListener) {
		this.pickListener = pickImageClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		// Index 1 is the camera; every other index opens the gallery.
		if (item == 1) {
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			String timeStr = String.valueOf(DateFormat.format("yyyyMMdd_hhmmss",
					Calendar.getInstance(Locale.CHINA))) + ".jpg";
			// photoFile is assigned before the limit check, so it changes even when the camera is
			// refused; onActivityResult later reads it to find the capture.
			pickListener.activity.photoFile = new File(pickListener.activity.cacheDir + timeStr);
			if(pickListener.activity.imageFiles.size() < 6) {
				Intent mIntent = new Intent(
						android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera writes its full-size output to photoFile, where request code 1
				// handling compresses and deletes it.
				mIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,Uri.fromFile(pickListener.activity.photoFile));
				// 1：拍照
				pickListener.activity.startActivityForResult(mIntent, 1);
			}else{
				ToastUtils.showToast("最多6张");
			}
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			if(pickListener.activity.imageFiles.size() < 6) {
				// 0：相册
				pickListener.activity.startActivityForResult(intent, 0);
			} else {
				ToastUtils.showToast("最多6张");
			}
		}
	}
}
