/*
 * Pull-to-refresh handler for MyxcddAty that pages by the id of the last loaded order. Pulling
 * down clears orderList and calls signOrder with an empty code; pulling up passes the last order's
 * id.
 */
package com.ui.vippush2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyxcddRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MyxcddAty activity;

    MyxcddRefreshListener(MyxcddAty myxcddaty) {
        activity = myxcddaty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
        activity.typeCode = "";
        activity.orderList.clear();
        activity.signOrder(activity.typeCode);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
        if (activity.orderList.size() > 0) {
            activity.typeCode = activity.orderList.get(-1 + activity.orderList.size()).getId();
            activity.signOrder(activity.typeCode);
        } else {
            // With no orders there is no last id to page from, so only the indicator is closed.
            activity.listView.onRefreshComplete();
        }
    }
}
