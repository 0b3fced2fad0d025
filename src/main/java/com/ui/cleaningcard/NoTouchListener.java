/*
 * Returning true consumes every touch event, which makes a view such as the list's RatingBar
 * read-only.
 */
package com.ui.cleaningcard;

import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
