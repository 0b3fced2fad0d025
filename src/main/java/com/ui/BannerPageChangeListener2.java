/*
 * Keeps the banner dots and timed paging in step with the ViewPager: an idle pager schedules
 * handler message 1 after 3000 ms, a drag sends message 2 at once, and a selected page goes out as
 * message 4 with its position in arg1.
 */
package com.ui;

import android.os.Message;
import android.support.v4.view.ViewPager;

class BannerPageChangeListener2 implements ViewPager.OnPageChangeListener {
    final AdBannerListener parent;

    BannerPageChangeListener2(final AdBannerListener adBannerListener) {
        parent = adBannerListener;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        switch (arg0) {
            case 0:
                parent.owner.handlerHolder.sendEmptyMessageDelayed(1, 3000);
                break;
            case 1:// 正在滑动
                parent.owner.handlerHolder.sendEmptyMessage(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        for (int i = 0; i < parent.owner.bannerDots.length; i++) {
            parent.owner.bannerDots[i].setEnabled(true);
        }
        // The position wraps by the dot count, so position 5 with 4 dots disables dot 1; this
        // listener is only set for two or more ads, so the count is never zero.
        parent.owner.bannerDots[arg0 % parent.owner.bannerDots.length].setEnabled(false);
    }

    @Override
    public void onPageSelected(int arg0) {
        parent.owner.handlerHolder.sendMessage(Message.obtain(parent.owner.handlerHolder, 4, arg0, 0));
    }
}
