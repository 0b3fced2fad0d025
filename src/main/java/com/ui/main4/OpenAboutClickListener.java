/*
 * Click handler on SettingHomeAty that opens AboutAty through the activity's openActivity helper,
 * passing no extras.
 */
package com.ui.main4;

import android.view.View;

class OpenAboutClickListener implements View.OnClickListener {
    final SettingHomeAty host;
    OpenAboutClickListener(SettingHomeAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.openActivity(AboutAty.class);
    }
}
