/*
 * Closes the Suncaraty screen on click with result code 1, unlike the -1 (RESULT_OK) that
 * CarItemClickListener returns with a chosen vehicle.
 */
package com.ui.main1.chexian;

import android.view.View;

/**
 * 车辆的关闭监听器
 */
class CarCloseListener implements View.OnClickListener {

    final Suncaraty activity;

    CarCloseListener(Suncaraty carSearchActivity){
        this.activity = carSearchActivity;
    }
    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
