/*
 * Keeps the clear button in step with the search field and starts a fresh search on each edit.
 */
package com.ui.kkserve;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final kkservesearckAty activity;

    SearchTextWatcher(kkservesearckAty kksSearckAty) {
        this.activity = kksSearckAty;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // 0 is VISIBLE and 4 is INVISIBLE, so the button keeps its space while it is hidden.
        if (charSequence.length() > 0) {
            this.activity.clearButton.setVisibility(0);
        } else {
            this.activity.clearButton.setVisibility(4);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit that leaves non-empty text resets pageIndex to 0 and runs search with true.
        // Typing "ab" therefore issues two searches, and emptying the field issues none.
        if (this.activity.searchEdit.getText().toString().length() > 0) {
            this.activity.pageIndex = 0;
            this.activity.search(true, this.activity.searchEdit.getText().toString(), new StringBuilder(String.valueOf(this.activity.pageIndex)).toString());
        }
    }
}
