/*
 * Hides the keyboard and empties the search field. SearchTextWatcher sees the empty text, hides
 * the clear button and starts no search, because a search needs non-empty text.
 */
package com.ui.kkserve;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
    final kkservesearckAty activity;

    SearchClearClickListener(kkservesearckAty kksSearckAty) {
        this.activity = kksSearckAty;
    }

    @Override
    public void onClick(View v) {
        this.activity.hideKeyboard(this.activity.searchEdit);
        this.activity.searchEdit.getText().clear();
    }
}
