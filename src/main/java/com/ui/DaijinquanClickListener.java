/*
 * Opens MyDaijinquanAty from Tab_d's context via startActivityForResult with request code 7, the
 * same code the other Tab_d listeners use.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.main4.MyDaijinquanAty;

class DaijinquanClickListener implements View.OnClickListener {
    final Tab_d tab;

    DaijinquanClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, MyDaijinquanAty.class);
        tab.startActivityForResult(i, 7);
    }
}
