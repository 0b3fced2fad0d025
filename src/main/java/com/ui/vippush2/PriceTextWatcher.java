/*
 * Reformats the amount field as it is typed so it stays a plain decimal. Each fix writes the text
 * back with setText, which fires this watcher again on the corrected text.
 */
package com.ui.vippush2;

import android.text.Editable;
import android.text.TextWatcher;

class PriceTextWatcher implements TextWatcher {

    final VippushAty activity;

    PriceTextWatcher(VippushAty vippushaty) {
        activity = vippushaty;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        Object obj = charsequence;
        // keep at most two decimal places
        if (((CharSequence) (obj)).toString().contains(".") && ((CharSequence) (obj)).length() - 1 - ((CharSequence) (obj)).toString().indexOf(".") > 2) {
            obj = ((CharSequence) (obj)).toString().subSequence(0, ((CharSequence) (obj)).toString().indexOf(".") + 3);
            activity.moneyInput.setText(((CharSequence) (obj)));
            activity.moneyInput.setSelection(((CharSequence) (obj)).length());
        }

        // a leading dot becomes "0."
        if (((CharSequence) (obj)).toString().trim().substring(0).equals(".")) {
            obj = (new StringBuilder())
                    .append("0")
                    .append(obj).toString();
            activity.moneyInput.setText(((CharSequence) (obj)));
            activity.moneyInput.setSelection(2);
        }

        // no further digits after a leading zero
        if (((CharSequence) (obj)).toString().startsWith("0") && ((CharSequence) (obj)).toString().trim().length() > 1 && !((CharSequence) (obj)).toString().substring(1, 2).equals(".")) {
            activity.moneyInput.setText(((CharSequence) (obj)).subSequence(0, 1));
            activity.moneyInput.setSelection(1);
        }
    }
}
