/*
 * Same as the Shopsearck2Aty version but for ShopsearckAty: any touch hides the keyboard, and
 * returning false lets the view still handle the event.
 */
package com.ui.shoping2;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener2 implements View.OnTouchListener {
    final ShopsearckAty activity;

    SearchTouchListener2(ShopsearckAty shopsearckAty) {
        this.activity = shopsearckAty;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.activity.hideKeyboard(activity.searchEdit);
        return false;
    }
}
