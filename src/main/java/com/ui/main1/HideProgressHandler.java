/*
 * Runs messages on the handler's thread for QuickcarAty1; what == 1 hides letterOverlay, and any
 * other message code is ignored.
 */
package com.ui.main1;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideProgressHandler extends Handler {
    final QuickcarAty1 activity;

    HideProgressHandler(QuickcarAty1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if(message.what == 1) {
            this.activity.letterOverlay.setVisibility(View.GONE);
        }

    }
}
