/*
 * Positive button of the gallery-image delete dialog: removes the thumbnail from quick2aty's image
 * container and drops its File from imageFiles, so the upload leaves it out.
 */
package com.ui.main1;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;

class ImageDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ImageItemClickListener parent;
    private final View itemView;
    private final File imageFile;

    ImageDeleteConfirmListener(ImageItemClickListener parent, View item, File imageFile) {
        this.parent = parent;
        this.itemView = item;
        this.imageFile = imageFile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.imageContainer.removeView(this.itemView);
        for(int i = 0; i < parent.activity.imageFiles.size(); ++i) {
            // Comparison is by reference, so only the File object handed over when the thumbnail
            // was added matches.
            if(parent.activity.imageFiles.get(i) == this.imageFile) {
                parent.activity.imageFiles.remove(i);
            }
        }

    }
}
