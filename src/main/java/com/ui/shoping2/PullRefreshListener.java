/*
 * Loads the order list in response to pull-down and pull-up gestures on the pull-to-refresh list.
 */
package com.ui.shoping2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final Myshop2listAty activity;

    PullRefreshListener(Myshop2listAty activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down starts over: emptyText is reset and all four order lists are cleared before
        // signOrder. This matters because MyShopListCallback only appends to them.
        activity.emptyText = "";
        activity.allList.clear();
        activity.waitList.clear();
        activity.shouList.clear();
        activity.overList.clear();
        activity.signOrder(activity.emptyText);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling up passes the id of the last order in allList to signOrder. With no orders
        // loaded there is no last id, so it only ends the refresh animation.
        if (activity.allList.size() > 0) {
            activity.emptyText = activity.allList.get(activity.allList.size() - 1).getId();
            activity.signOrder(activity.emptyText);
            return;
        }
        activity.listView.onRefreshComplete();
    }
}
