/*
 * Consumes every touch on a member-card row's rating bar, so the rating MeVipAdapter sets from the
 * item's cost cannot be changed by the user.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

class RatingTouchListener implements View.OnTouchListener {
    final MeVipAdapter adapter;

    RatingTouchListener(final MeVipAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // 拦截触摸，评分条只读
        return true;
    }
}
