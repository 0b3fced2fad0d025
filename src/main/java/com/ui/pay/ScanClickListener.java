/*
 * Scan icon on the balance screen: starts CaptureActivity with a plain intent, leaving this screen
 * on the back stack.
 */
package com.ui.pay;

import android.content.Intent;
import android.view.View;

import com.ui.CaptureActivity;

class ScanClickListener implements View.OnClickListener {
    final MymoneyAty activity;

    ScanClickListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }
}
