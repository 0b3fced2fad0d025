/*
 * Dialog button handler that shuts the app down: it dismisses the dialog, asks kkcarApp to finish
 * all activities and release resources, then ends the process with exit status 0.
 */
package com.calvabex.hello;

import android.content.DialogInterface;

import com.app.kkcarApp;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        kkcarApp.getInstance().finishAllActivities();
        kkcarApp.getInstance().releaseResources();
        System.exit(0);
        this.activity.finish();
    }
}
