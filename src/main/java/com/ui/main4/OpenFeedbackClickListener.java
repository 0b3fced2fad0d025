/*
 * Click handler on SettingHomeAty that opens YijianAty through the activity's openActivity helper,
 * passing no extras.
 */
package com.ui.main4;

import android.view.View;

class OpenFeedbackClickListener implements View.OnClickListener {
    final SettingHomeAty host;
    OpenFeedbackClickListener(SettingHomeAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.openActivity(YijianAty.class);
    }
}
