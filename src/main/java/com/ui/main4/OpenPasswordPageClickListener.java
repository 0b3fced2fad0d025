/*
 * Click handler on SettingHomeAty that opens FixPswAty through the activity's openActivity helper,
 * passing no extras.
 */
package com.ui.main4;

import android.view.View;

class OpenPasswordPageClickListener implements View.OnClickListener {
    final SettingHomeAty host;
    OpenPasswordPageClickListener(SettingHomeAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.openActivity(FixPswAty.class);
    }
}
