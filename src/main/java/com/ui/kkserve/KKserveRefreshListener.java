/*
 * Reloads KKserveAty's grid on pull-down; pull-up does nothing.
 */
package com.ui.kkserve;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class KKserveRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final KKserveAty activity;

    KKserveRefreshListener(KKserveAty kKserveAty) {
        this.activity = kKserveAty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // shops is cleared before the load because the response callback appends to it; without
        // this step every entry would appear twice.
        this.activity.shops.clear();
        this.activity.loadShops();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
    }
}
