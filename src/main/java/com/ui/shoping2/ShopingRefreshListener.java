/*
 * Reloads ShopingAty on pull-down by emptying its items and calling loadData.
 */
package com.ui.shoping2;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShopingRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final ShopingAty activity;

    ShopingRefreshListener(ShopingAty activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        activity.items.clear();
        activity.loadData();
    }

    /**
     * Pulling up neither requests data nor calls onRefreshComplete.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
    }
}
