/*
 * Whenever its text changes, restores normal colours on one BuyCarAty2 field, chosen by its index
 * in editTexts.
 */
package com.ui.main1.buycar;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvabex.hello.R;

class Buycar2FieldTextWatcher implements TextWatcher {
    private final int index;
    final BuyCarAty2 activity;

    Buycar2FieldTextWatcher(BuyCarAty2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both colours are reset because the submit listener marks an empty field through the hint
        // and a bad phone, email or card number through the text.
        activity.editTexts.get(index).setTextColor(activity.getResources().getColor(R.color.color_black));
        activity.editTexts.get(index).setHintTextColor(activity.getResources().getColor(R.color.text1_color));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
