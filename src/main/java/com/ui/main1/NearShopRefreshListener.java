/*
 * Pull-to-refresh handler for the nearby-seller list, using the activity's current latitude and
 * longitude. Pulling down reloads page "0" and resets the page counter. Pulling up asks for the
 * next page only when both lists already hold rows; otherwise it just ends the refresh so the
 * indicator stops.
 */
package com.ui.main1;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NearShopRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final NearShopAty activity;

    NearShopRefreshListener(final NearShopAty activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadNearShops(String.valueOf(activity.latitude), String.valueOf(activity.longitude), "0");
        activity.page = 0;
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        if (activity.shopNames.size() > 0 && activity.shops.size() > 0) {
            // Incremented before the request, for example from 0 to 1, so the call sends "1".
            ++activity.page;
            activity.loadNearShops(String.valueOf(activity.latitude), String.valueOf(activity.longitude), activity.page + "");
        } else {
            activity.shopList.onRefreshComplete();
        }
    }
}
