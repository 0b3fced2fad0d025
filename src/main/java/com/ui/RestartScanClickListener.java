/*
 * Click handler that switches CaptureActivity's torch by calling toggleTorch.
 */
package com.ui;

import android.view.View;

class RestartScanClickListener implements View.OnClickListener {
    final CaptureActivity activity;

    RestartScanClickListener(final CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.toggleTorch();
    }
}
