/*
 * Keeps the banner dots and auto-advance in step with the ViewPager by posting messages to
 * Tab_A.handlerHolder. Dragging posts message 2, returning to idle posts message 1 after 3000 ms,
 * and each newly selected page posts message 4 with the page index in arg1.
 */
package com.ui;

import android.os.Message;
import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerHandler2 handler;

    BannerPageChangeListener(final BannerHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // ViewPager's scroll states are 0 idle, 1 dragging and 2 settling. Settling posts nothing.
        switch (state) {
            case 1:
                handler.tab.handlerHolder.sendEmptyMessage(2);
                break;
            case 2:
                break;
            case 0:
                handler.tab.handlerHolder.sendEmptyMessageDelayed(1, 3000);
                break;
        }

    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        for( int i = 0; i < Tab_A.bannerDots.length; i++ ){
            Tab_A.bannerDots[i].setEnabled(true);
        }
        // Taking the position modulo the dot count lets positions beyond the last dot wrap around,
        // so position 4 with 3 dots marks dot 1.
        Tab_A.bannerDots[position % Tab_A.bannerDots.length].setEnabled(false);
    }

    @Override
    public void onPageSelected(final int pos) {
        handler.tab.handlerHolder.sendMessage(Message.obtain(handler.tab.handlerHolder, 4,
                pos, 0));
    }
}
