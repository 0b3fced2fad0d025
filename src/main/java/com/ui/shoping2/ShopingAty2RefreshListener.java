/*
 * Pages the sub-item grid of ShopingAty2 for the current typeId. Pull-down clears the list and
 * requests from an empty cursor, and pull-up passes the id of the last loaded sub item.
 */
package com.ui.shoping2;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShopingAty2RefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final ShopingAty2 activity;

    ShopingAty2RefreshListener(ShopingAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        activity.subItems.clear();
        activity.loadSubItems(activity.typeId, "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        if (activity.subItems.size() > 0) {
            activity.loadSubItems(activity.typeId, activity.subItems.get(activity.subItems.size() - 1).getId());
        } else {
            // An empty list has no last id, so the first page is requested instead.
            activity.loadSubItems(activity.typeId, "");
        }
    }
}
