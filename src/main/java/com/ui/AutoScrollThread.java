/*
 * Worker thread that waits ten seconds, then queues message 1 on the tab's handler three seconds
 * out, so banner switching resumes.
 */
package com.ui;

class AutoScrollThread extends Thread {
    private final Tab_A tab;
    final BannerHandler handler;

    AutoScrollThread(BannerHandler handler, Tab_A tab) {
        this.handler = handler;
        this.tab = tab;
    }

    @Override
    public void run() {
        /*
        等待10秒钟之后恢复自动切换
         */
        try {
            sleep(10000L);
            tab.handlerHolder.sendEmptyMessageDelayed(1, 3000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
