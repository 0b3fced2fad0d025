/*
 * Sets result code 1 on WebViewAty and finishes it, handing result code 1 back to the screen that
 * started it.
 */
package com.ui;

import android.view.View;

class WebViewCloseClickListener implements View.OnClickListener {
    final WebViewAty activity;

    WebViewCloseClickListener(final WebViewAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.setResult(1);
        activity.finish();
    }
}
