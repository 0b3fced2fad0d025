/*
 * Stores the chosen month from the monthsarry string array as insDate on Sun1aty.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

/**
 * Sun月选择监听器
 */
class SunMonthSelectListener implements AdapterView.OnItemSelectedListener {

    final Sun1aty activity;

    SunMonthSelectListener(Sun1aty baoJiaActivity){
        this.activity = baoJiaActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                               long arg3) {
        // The position indexes the array directly, so the spinner must list the same entries in
        // the same order; position 2 gives the third entry.
        String[] monthsarry = activity.getResources().getStringArray(R.array.monthsarry);
        activity.insDate = monthsarry[arg2];
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
