/*
 * Opens MyzlAty from Tab_d's context through startActivityForResult with request code 7, as the
 * other Tab_d listeners here do.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.main4.MyzlAty;

class ZlClickListener implements View.OnClickListener {
    final Tab_d tab;

    ZlClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, MyzlAty.class);
        tab.startActivityForResult(i, 7);
    }
}
