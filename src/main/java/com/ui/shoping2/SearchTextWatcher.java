/*
 * Watches Shopsearck2Aty's search box. Each text change toggles the clear button. When an edit
 * leaves non-empty text, it shows progress and starts a new search from page 1 with the refresh
 * flag true.
 */
package com.ui.shoping2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final Shopsearck2Aty activity;

    SearchTextWatcher(Shopsearck2Aty shopsearck2Aty) {
        this.activity = shopsearck2Aty;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit that leaves text sends a new request, e.g. typing three letters sends three
        // searches, while clearing the box sends none.
        if (activity.searchEdit.getText().toString().length() > 0) {

            this.activity.showProgress();

            this.activity.page = 1;
            this.activity.loadSearchResults("", "", true, this.activity.searchEdit.getText().toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE keeps the button's space in the layout, so the search box does not shift.
        if (s.length() > 0) {
            activity.clearButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearButton.setVisibility(View.INVISIBLE);
        }
    }
}
