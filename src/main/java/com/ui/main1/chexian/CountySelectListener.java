/*
 * Records the avatar field of the chosen county as selectedArea, which Sun2SubmitListener sends as
 * "county" and requires to be non-empty.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

class CountySelectListener implements AdapterView.OnItemSelectedListener {

    final Sun1aty2 activity;

    CountySelectListener(Sun1aty2 insurancePlanActivity){
        this.activity = insurancePlanActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                               long arg3) {
        // The position indexes districtList directly, so it must match the list the county spinner
        // adapter shows.
        activity.selectedArea = activity.districtList.get(arg2).avatar;
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
