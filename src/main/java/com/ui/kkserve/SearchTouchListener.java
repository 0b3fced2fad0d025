/*
 * Hides the keyboard whenever the watched view is touched. Returning false leaves the event
 * unconsumed, so the view still handles it normally.
 */
package com.ui.kkserve;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {
    final kkservesearckAty activity;

    SearchTouchListener(kkservesearckAty kksSearckAty) {
        this.activity = kksSearckAty;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.hideKeyboard(this.activity.searchEdit);
        return false;
    }
}
