/*
 * Hides the keyboard for Shopsearck2Aty's search box on every touch event; returning false leaves
 * the event to the view's normal handling.
 */
package com.ui.shoping2;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {
    final Shopsearck2Aty activity;

    SearchTouchListener(Shopsearck2Aty shopsearck2Aty) {
        this.activity = shopsearck2Aty;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.activity.hideKeyboard(activity.searchEdit);
        return false;
    }
}
