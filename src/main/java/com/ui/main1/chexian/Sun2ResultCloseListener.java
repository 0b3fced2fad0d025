/*
 * Closes the plan screen on click with result code 1.
 */
package com.ui.main1.chexian;

import android.view.View;

/**
 * SUN2结果关闭
 */
class Sun2ResultCloseListener implements View.OnClickListener {

    final Sun1aty2 activity;

    Sun2ResultCloseListener(Sun1aty2 insurancePlanActivity){
        this.activity = insurancePlanActivity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
