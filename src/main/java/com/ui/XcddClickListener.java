/*
 * Opens MyxcddAty from Tab_d's context via startActivityForResult with request code 7, the code
 * shared by all the Tab_d listeners.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.vippush2.MyxcddAty;

class XcddClickListener implements View.OnClickListener {
    final Tab_d tab;

    XcddClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, MyxcddAty.class);
        tab.startActivityForResult(i, 7);
    }
}
