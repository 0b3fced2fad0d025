/*
 * Watches touches on the detail scroll view and, when a drag ends at the bottom of its content,
 * passes the last comment's id to detail.signOrder.
 */
package com.ui.cleaningcard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class ScrollTouchListener implements View.OnTouchListener {
    final Vipdetail detail;

    ScrollTouchListener(Vipdetail vip) {
        this.detail = vip;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // scrollY counts move events, not pixels; any nonzero count marks the gesture as a
                // drag.
                detail.scrollY++;
                break;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (detail.scrollY > 0) {
                detail.scrollY = 0;
                ScrollView scrollView = (ScrollView) view;
                View view2 = scrollView.getChildAt(0);
                // Bottom check: a 2000 px child in an 800 px view scrolled to 1200 satisfies 2000
                // <= 2000.
                if (view2.getMeasuredHeight() <= view.getScrollY() + view.getHeight()) {
                    if (detail.commentsList.size() > 0) {
                        detail.signOrder(detail.commentsList
                                .get(detail.commentsList.size() - 1).getId());
                    }
                }
            }
        }
        // Returning false lets the ScrollView handle the touch itself and keep scrolling.
        return false;
    }
}
