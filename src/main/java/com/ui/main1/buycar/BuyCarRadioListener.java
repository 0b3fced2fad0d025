/*
 * Maps the two radio buttons to "0" and "1" in the activity's selectedIndex, which
 * BuyCarSubmitListener stores as the sex. Any other checked id leaves the value unchanged.
 */
package com.ui.main1.buycar;

import android.widget.RadioGroup;

class BuyCarRadioListener implements RadioGroup.OnCheckedChangeListener {
    final BuyCarAty activity;

    BuyCarRadioListener(BuyCarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == activity.radioButton1.getId()) {
            activity.selectedIndex = "0";
        } else if (checkedId == activity.radioButton2.getId()) {
            activity.selectedIndex = "1";
        }
    }
}
