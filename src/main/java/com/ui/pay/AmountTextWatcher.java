/*
 * Watches the custom recharge amount field and cuts it back to "0" when a zero starts a longer
 * entry.
 */
package com.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final MymoneyAty activity;

    AmountTextWatcher(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // A leading zero may only be followed by a decimal point
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, "05" becomes "0" with the cursor after it, while "0.5" stays. setText fires
        // this method again, but "0" alone no longer matches, so it does not loop.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString()
                .substring(1, 2).equals(".")) {
            activity.amountEdit.setText(s.subSequence(0, 1));
            activity.amountEdit.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
