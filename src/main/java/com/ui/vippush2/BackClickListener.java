/*
 * Click handler that sets result code 1 on its VippushAty and then finishes that activity.
 */
package com.ui.vippush2;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {

    final VippushAty activity;

    BackClickListener(VippushAty vippushaty) {
        activity = vippushaty;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(1);
        activity.finish();
    }
}
