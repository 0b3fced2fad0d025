/*
 * Reacts to pull gestures on the coupon list. Both directions clear the shared coupons and reload
 * them through the activity.
 */
package com.ui.main4;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyDaijinquanRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MyDaijinquanAty daijinquanAty;

    MyDaijinquanRefreshListener(final MyDaijinquanAty daijinquanAty) {
        this.daijinquanAty = daijinquanAty;
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        this.daijinquanAty.coupons.clear();
        this.daijinquanAty.loadCoupons();
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        // Pulling up on an empty list has nothing to reload, so it only ends the refresh
        // animation. With items present it behaves like pull-down.
        if (this.daijinquanAty.coupons.size() > 0) {
            this.daijinquanAty.coupons.clear();
            this.daijinquanAty.loadCoupons();
        } else {
            this.daijinquanAty.listView.onRefreshComplete();
        }
    }
}
