/*
 * Closes QuickcarAty1 on click after setting result code 1, so the caller that started it for a
 * result receives 1.
 */
package com.ui.main1;

import android.view.View;

class FinishWithResultListener implements View.OnClickListener {
    final QuickcarAty1 activity;

    FinishWithResultListener(QuickcarAty1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setResult(1);
        this.activity.finish();
    }
}
