/*
 * Sends handler message 2 when a finger first touches the banner pager, and returns false so the
 * pager still gets the touch and can swipe.
 */
package com.ui;

import android.view.MotionEvent;
import android.view.View;

class BannerPressListener implements View.OnTouchListener {
    final AdBannerListener parent;

    BannerPressListener(final AdBannerListener adBannerListener) {
        parent = adBannerListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            parent.owner.handlerHolder.sendEmptyMessage(2);
        return false;
    }
}
