/*
 * Click handler that sets result code 1 on SettingHomeAty and then finishes it, so the screen that
 * launched it receives that code.
 */
package com.ui.main4;

import android.view.View;

class CloseSettingClickListener implements View.OnClickListener {
    final SettingHomeAty host;
    CloseSettingClickListener(SettingHomeAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.setResult(1);
        host.finish();
    }
}
