/*
 * Drives Viplist paging from pull-to-refresh gestures. Pulling down resets the page counter
 * washIndex to 0, clears shops and loads page "0" with the replace flag set. Pulling up moves
 * washIndex forward and loads the next page without that flag, so the rows are appended.
 */
package com.ui.vippush2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Viplist activity;

    ListRefreshListener(Viplist viplist) {
        activity = viplist;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
        activity.washIndex = 0;
        activity.shops.clear();
        activity.loadShops((new StringBuilder())
                .append(activity.washIndex)
                .toString(), Boolean.valueOf(true), activity.areaIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
        // With nothing loaded there is no page to continue from, so only the refresh indicator is
        // closed.
        if (activity.shops.size() > 0) {
            activity.washIndex = 1 + activity.washIndex;
            activity.loadShops((new StringBuilder())
                    .append(activity.washIndex).toString(), Boolean.valueOf(false), activity.areaIndex);
        } else {
            activity.listView.onRefreshComplete();
        }
    }
}
