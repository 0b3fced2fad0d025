/*
 * Keeps the amount field in a money-like form as the user types, rewriting the field whenever the
 * text breaks one of three rules.
 */
package com.ui.main1;

import android.text.Editable;
import android.text.TextWatcher;

class PriceTextWatcher implements TextWatcher {
    final ErweimabuyAty activity;

    PriceTextWatcher(ErweimabuyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Caps decimals at two digits. "12.345" has 6 − 1 − 2 = 3 digits after the dot, so it is
        // cut to "12.34".
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            activity.amountEdit.setText(s);
            activity.amountEdit.setSelection(s.length());
        }
        // A lone "." becomes "0.", with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.amountEdit.setText(s);
            activity.amountEdit.setSelection(2);
        }
        // A leading zero may only be followed by a dot, so "05" is reduced to "0".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.amountEdit.setText(s.subSequence(0, 1));
                activity.amountEdit.setSelection(1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
