/*
 * Handles a click on the thumbnail of a gallery-picked image in quick2aty. It opens a dialog whose
 * positive button deletes the entry through ImageDeleteConfirmListener and whose neutral button
 * closes the dialog. The dialog is kept in quick2aty.currentDialog for the cancel listener.
 */
package com.ui.main1;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class ImageItemClickListener implements View.OnClickListener {
    final quick2aty activity;
    private final View itemView;
    private final File imageFile;

    ImageItemClickListener(quick2aty activity, View item, File imageFile) {
        this.activity = activity;
        this.itemView = item;
        this.imageFile = imageFile;
    }

    @Override
    public void onClick(View v) {
        activity.currentDialog = new AlertDialog.Builder(activity).setTitle("")
                .setPositiveButton("", new ImageDeleteConfirmListener(this, this.itemView, this.imageFile))
                .setNeutralButton("", new ImageDeleteCancelListener(this)).create();
        activity.currentDialog.show();
    }
}
