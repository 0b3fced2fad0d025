/*
 * Drives the home banner carousel by message codes on the tab's handlerHolder. Code 1 shows the
 * page at currentIndex, marks the matching dot and reschedules itself every three seconds. Code 22
 * hands the pause to an AutoScrollThread, code 3 starts the cycle, and code 4 overwrites the
 * counter with arg1.
 */
package com.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class BannerHandler extends Handler {
    /**
     * Weak, so delayed messages do not keep the tab alive; once it is cleared every message is a
     * no-op.
     */
    private WeakReference<Tab_A> tabRef;
    /**
     * Only grows (except when code 4 sets it); used modulo the dot count for the indicator and raw
     * for the pager, whose page count is effectively unbounded.
     */
    private int currentIndex = 0;

    protected BannerHandler(WeakReference<Tab_A> tabRef) {
        this.tabRef = tabRef;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Tab_A myFragmentActivity = tabRef.get();
        if (myFragmentActivity != null) {
            // Drops any queued switch first, so a new schedule replaces the old one instead of
            // stacking beside it.
            if (myFragmentActivity.handlerHolder.hasMessages(1))
                myFragmentActivity.handlerHolder.removeMessages(1);
            switch (msg.what) {
                /**
                 * 切换图片
                 */
                case 1:
                    for (int i = 0; i < Tab_A.bannerDots.length; i++)
                        Tab_A.bannerDots[i].setEnabled(true);
                    // Example: with 4 dots and currentIndex 6, dot 2 is disabled and every other
                    // dot enabled.
                    Tab_A.bannerDots[currentIndex % Tab_A.bannerDots.length].setEnabled(false);
                    myFragmentActivity.bannerPager.setCurrentItem(currentIndex);
                    currentIndex++;
                    /**
                     * 3秒后切换到下一张
                     */
                    myFragmentActivity.handlerHolder.sendEmptyMessageDelayed(1, 3000L);
                    break;
                /**
                 * 暂停自动切换，10秒后恢复
                 */
                case 22:
                    new AutoScrollThread(this, myFragmentActivity).start();
                    break;
                case 3:
                    /**
                     * 开始倒计时，则实现View的自动切换
                     */
                    myFragmentActivity.handlerHolder.sendEmptyMessageDelayed(1, 3000L);
                    break;

                /**
                 * 同步当前页码
                 */
                case 4:
                    currentIndex = msg.arg1;
                    break;
            }
        }
    }
}
