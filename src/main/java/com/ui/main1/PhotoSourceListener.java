/*
 * Starts the image source the user picked. Index 1 launches the camera with its output aimed at a
 * new timestamped file in quick2aty.cacheDir, and any other index opens the gallery picker. The
 * request codes used, 1 and 0, are the ones quick2aty.onActivityResult branches on.
 */
package com.ui.main1;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class PhotoSourceListener implements DialogInterface.OnClickListener {
    final PhotoChooserClick chooser;

    PhotoSourceListener(PhotoChooserClick chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent;
        if(which == 1) {
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The name is the current time down to the millisecond, so successive captures get
            // distinct files unless two start in the same millisecond.
            String fileName = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
            // The file is kept on the activity because onActivityResult reads cameraFile back to
            // compress the capture.
            this.chooser.activity.cameraFile = new File(this.chooser.activity.cacheDir + "/" + fileName);
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", Uri.fromFile(this.chooser.activity.cameraFile));
            this.chooser.activity.startActivityForResult(intent, 1);
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.chooser.activity.startActivityForResult(intent, 0);
        }

    }
}
