/*
 * Handles a click on the thumbnail of a camera-captured image in quick2aty. It opens a dialog
 * whose positive button removes that thumbnail and its File through
 * CapturedImageDeleteConfirmListener, and whose neutral button just closes it. The dialog is kept
 * in quick2aty.currentDialog so the cancel listener can reach it.
 */
package com.ui.main1;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class CapturedImageClickListener implements View.OnClickListener {
    final quick2aty activity;
    private final View itemView;
    private final File imageFile;

    CapturedImageClickListener(quick2aty activity, View item, File imageFile) {
        this.activity = activity;
        this.itemView = item;
        this.imageFile = imageFile;
    }

    @Override
    public void onClick(View v) {
        activity.currentDialog = new AlertDialog.Builder(activity).setTitle("")
                .setPositiveButton("", new CapturedImageDeleteConfirmListener(this, this.itemView, this.imageFile))
                .setNeutralButton("", new CapturedImageDeleteCancelListener(this)).create();
        activity.currentDialog.show();
    }
}
