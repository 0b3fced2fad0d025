/*
 * Carries messages from the download thread to the thread that built the UpdateManager, whose
 * Looper it takes through the no-argument Handler constructor. Message 1 copies the current
 * percentage to the progress bar and message 2 installs the package, while any other code is
 * ignored.
 */
package com.telrezo;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
    final UpdateManager updater;

    UpdateHandler(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:// Update the progress bar
                updater.progressBar.setProgress(updater.progress);
                break;
            case 2:// Install the APK
                updater.installApk();
                break;
            default:
                break;
        }
    }
}
