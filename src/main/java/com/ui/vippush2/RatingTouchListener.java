package com.ui.vippush2;

import android.view.MotionEvent;
import android.view.View;

/**
 * A new instance is attached to the RatingBar every time a shop row is bound.
 */
class RatingTouchListener implements View.OnTouchListener {

    final VipListAdapter owner;

    RatingTouchListener(VipListAdapter vipListAdapter) {
        owner = vipListAdapter;
    }

    // consumes all touches so the rating bar stays read-only
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }
}
