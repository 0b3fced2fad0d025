/*
 * Runs the list reload on the main thread. Message 0 clears items, requests the first page in
 * header mode, then redraws; messages 1 and 2 do nothing.
 */
package com.ui.mycoll;

import android.os.Handler;
import android.os.Message;

class MycollHandler extends Handler {
    final MycollAty activity;

    MycollHandler(MycollAty activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.items.clear();
            String id = "";
            activity.requestList(id, 1);
            activity.adapter.notifyDataSetChanged();
        } else if (msg.what == 1) {

        } else if (msg.what == 2) {

        }
        super.handleMessage(msg);
    }

}
