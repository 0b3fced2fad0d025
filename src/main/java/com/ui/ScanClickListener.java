/*
 * Starts CaptureActivity from Tab_A's host activity with plain startActivity, so no result comes
 * back to the tab.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

class ScanClickListener implements View.OnClickListener {
    final Tab_A tab;

    ScanClickListener(final Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.getActivity(), CaptureActivity.class);
        tab.startActivity(i);
    }
}
