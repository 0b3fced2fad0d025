/*
 * Closes the detail screen on click with result code 1.
 */
package com.ui.main1.chexian;

import android.view.View;

/**
 * SUN3关闭
 */

class Sun3CloseListener implements View.OnClickListener {

    final Sun1aty3 activity;

    Sun3CloseListener(Sun1aty3 insuranceDetailActivity){
        this.activity = insuranceDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
