/*
 * Shows a two-item list dialog on quick2aty. The tapped index, 0 for the first item and 1 for the
 * second, goes to PhotoSourceListener, which opens the gallery or the camera.
 */
package com.ui.main1;

import android.app.AlertDialog;
import android.view.View;

class PhotoChooserClick implements View.OnClickListener {
    final quick2aty activity;

    PhotoChooserClick(quick2aty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CharSequence[] items = {"相册", "拍照"};
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setTitle("").setItems(items, new PhotoSourceListener(this));
        dialogBuilder.create().show();
    }
}
