/*
 * Back button handler for MyxcddAty that sets result code 1 for the caller and then closes the
 * screen.
 */
package com.ui.vippush2;

import android.view.View;

class CloseResultListener implements View.OnClickListener {
    final MyxcddAty activity;

    CloseResultListener(MyxcddAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.setResult(1);
        activity.finish();
    }
}
