/*
 * Opens MYkkseverAty from Tab_d's context through startActivityForResult, using request code 7
 * like the other Tab_d listeners.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.kkserve.MYkkseverAty;

class KkserveClickListener implements View.OnClickListener {
    final Tab_d tab;

    KkserveClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, MYkkseverAty.class);
        tab.startActivityForResult(i, 7);
    }
}
