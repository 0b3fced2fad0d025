/*
 * Handler bound to SettingHomeAty that turns switchButton off when it receives a message whose
 * what is 0. It ignores every other message.
 */
package com.ui.main4;

import android.os.Handler;
import android.os.Message;

class SettingHandler extends Handler {
    final SettingHomeAty host;
    SettingHandler(SettingHomeAty host) {
        this.host = host;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                host.switchButton.setChecked(false);
                break;
            default:
                break;
        }
    }
};
