/*
 * Opens SettingHomeAty from Tab_d's context with startActivityForResult and request code 7, the
 * same code every Tab_d listener uses.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.main4.SettingHomeAty;

class SettingHomeClickListener implements View.OnClickListener {
    final Tab_d tab;

    SettingHomeClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, SettingHomeAty.class);
        tab.startActivityForResult(i, 7);
    }
}
