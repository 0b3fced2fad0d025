/*
 * Stores the chosen month from the monthsarry string array as the CarAty's plateCode.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

/**
 * 车辆的月监听器
 */
class CarMonthSelectListener implements AdapterView.OnItemSelectedListener {

    final CarAty activity;

    CarMonthSelectListener(CarAty carAty){
        this.activity = carAty;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                               long arg3) {
        // The spinner position indexes the array directly, so the spinner must list the same
        // entries in the same order; position 0 gives the first entry.
        String[] monthsarry = activity.getResources().getStringArray(R.array.monthsarry);
        activity.plateCode = monthsarry[arg2];
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
