/*
 * Pull-to-refresh hook for Tab_c; pulling down and pulling up make the same loadList(true, "")
 * call, so either gesture reloads the same way.
 */
package com.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final Tab_c tab;

    RefreshListener(Tab_c tab) {
        this.tab = tab;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        tab.loadList(true, "");
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        tab.loadList(true, "");
    }
}
