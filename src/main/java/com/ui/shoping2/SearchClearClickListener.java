/*
 * Clear button for Shopsearck2Aty: hides the soft keyboard, then empties the search box, which
 * notifies any TextWatcher attached to it.
 */
package com.ui.shoping2;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
    final Shopsearck2Aty activity;

    SearchClearClickListener(Shopsearck2Aty shopsearck2Aty) {
        this.activity = shopsearck2Aty;
    }

    @Override
    public void onClick(View v) {
        this.activity.hideKeyboard(this.activity.searchEdit);
        this.activity.searchEdit.getText().clear();
    }
}
