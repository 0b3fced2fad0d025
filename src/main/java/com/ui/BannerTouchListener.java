/*
 * Posts message 2 on press and message 1 after 3000 ms on release. Returning false lets the page's
 * click listener still fire.
 */
package com.ui;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {
    final BannerHandler2 handler;

    BannerTouchListener(final BannerHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.tab.handlerHolder.sendEmptyMessage(2);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            handler.tab.handlerHolder.sendEmptyMessageDelayed(1, 3000);

        }
        return false;
    }
}
