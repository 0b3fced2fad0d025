/*
 * Returns result code 1 to the caller and closes the collection screen when the top-left button is
 * tapped.
 */
package com.ui.mycoll;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MycollAty activity;

    BackClickListener(MycollAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
