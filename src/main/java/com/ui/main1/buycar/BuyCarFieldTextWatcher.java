/*
 * Clears the error colouring on one form field as soon as its text changes. The index picks that
 * field out of the activity's editTexts list.
 */
package com.ui.main1.buycar;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvabex.hello.R;

class BuyCarFieldTextWatcher implements TextWatcher {
    private final int index;
    final BuyCarAty activity;

    BuyCarFieldTextWatcher(BuyCarAty activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both colours are reset because a failed submit turns the hint red for an empty field and
        // the text red for a badly formatted phone, email or card number.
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
