/*
 * Same clear action for ShopsearckAty: the keyboard is hidden for searchEdit, then the box is
 * emptied, notifying any TextWatcher attached to it.
 */
package com.ui.shoping2;

import android.view.View;

class SearchClearClickListener2 implements View.OnClickListener {
    final ShopsearckAty activity;

    SearchClearClickListener2(ShopsearckAty shopsearckAty) {
        this.activity = shopsearckAty;
    }

    @Override
    public void onClick(View v) {
        this.activity.hideKeyboard(activity.searchEdit);
        activity.searchEdit.getText().clear();
    }
}
