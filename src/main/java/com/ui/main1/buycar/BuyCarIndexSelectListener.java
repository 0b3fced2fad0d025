/*
 * Stores the spinner position as a decimal string in the activity's selectedOption; for example,
 * the third item gives "2". BuyCarSubmitListener later copies it into the bean.
 */
package com.ui.main1.buycar;

import android.view.View;
import android.widget.AdapterView;

class BuyCarIndexSelectListener implements AdapterView.OnItemSelectedListener {
    final BuyCarAty activity;

    BuyCarIndexSelectListener(BuyCarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        activity.selectedOption = pos + "";

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
