/*
 * Touch listener on each page of a multi-ad banner: a press sends handler message 2 at once, a
 * release sends message 1 after 3000 ms, and returning false lets the page's click listener still
 * fire.
 */
package com.ui;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener2 implements View.OnTouchListener {
    final AdBannerListener parent;

    BannerTouchListener2(final AdBannerListener adBannerListener) {
        parent = adBannerListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            parent.owner.handlerHolder.sendEmptyMessage(2);
        else if (event.getAction() == MotionEvent.ACTION_UP)
            parent.owner.handlerHolder.sendEmptyMessageDelayed(1, 3000);
        return false;
    }
}
