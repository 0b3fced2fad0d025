/*
 * Restores normal colours to one input as soon as it is edited. The watcher keeps an index into
 * the activity's editTexts list, and on each text change it sets that field's text to color_black
 * and its hint to text1_color.
 */
package com.ui.main1.buycar;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvabex.hello.R;

class TextColorWatcher implements TextWatcher {
    final BuyCarAty3 activity;
    private final int index;

    TextColorWatcher(final BuyCarAty3 activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        this.activity.editTexts.get(this.index).setTextColor(this.activity.getResources().getColor(R.color.color_black));
        this.activity.editTexts.get(this.index).setHintTextColor(this.activity.getResources().getColor(R.color.text1_color));
    }
}
