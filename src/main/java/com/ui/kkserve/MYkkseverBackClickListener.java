/*
 * Closes MYkkseverAty with result code 1. setResult runs before finish, so the caller receives the
 * code in onActivityResult.
 */
package com.ui.kkserve;

import android.view.View;

class MYkkseverBackClickListener implements View.OnClickListener {
    final MYkkseverAty activity;

    MYkkseverBackClickListener(MYkkseverAty mYkkseverAty) {
        this.activity = mYkkseverAty;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.setResult(1);
        this.activity.finish();
    }
}
