/*
 * Keeps VippushAty's subject and payType in step with the pay-type radio group; PayConfirmListener
 * later reads payType to choose the pay endpoint.
 */
package com.ui.vippush2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class PayTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    final VippushAty activity;
    private final RadioButton vieButton;
    private final RadioButton localButton;

    PayTypeCheckListener(VippushAty vippushaty, RadioButton radiobutton, RadioButton radiobutton1) {
        activity = vippushaty;
        vieButton = radiobutton;
        localButton = radiobutton1;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        RadioButton checkedButton = (RadioButton) activity.findViewById(radiogroup.getCheckedRadioButtonId());
        // The two checks are independent; an id matching neither button leaves the previous
        // subject and payType unchanged.
        if (i == vieButton.getId()) {
            activity.subject = "vip洗车";
            activity.payType = "1";
        }
        if (i == localButton.getId()) {
            activity.subject = "周边服务";
            activity.payType = "4";
        }
    }
}
