/*
 * When a finger goes down on the banner pager, posts message 2 to Tab_A.handlerHolder. It returns
 * false so the ViewPager still handles the swipe.
 */
package com.ui;

import android.view.MotionEvent;
import android.view.View;

class BannerScrollTouchListener implements View.OnTouchListener {
    final BannerHandler2 handler;

    BannerScrollTouchListener(final BannerHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.tab.handlerHolder.sendEmptyMessage(2);
        }
        return false;
    }
}
