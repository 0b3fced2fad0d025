/*
 * Pull-to-refresh handler for TixianMingxiAty's record list. Both pull directions clear the host's
 * records and call loadRecords, which reloads from scratch rather than appending.
 */
package com.ui.main4;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class PullRefreshListener implements OnRefreshListener2<ListView> {
    final TixianMingxiAty host;
    PullRefreshListener(TixianMingxiAty host) {
        this.host = host;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        host.records.clear();
        host.loadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling up on an empty list does not reload. It only calls onRefreshComplete so the
        // refresh indicator does not stay visible.
        if (host.records.size() > 0) {
            host.records.clear();
            host.loadRecords();
        } else {
            host.listView.onRefreshComplete();
        }
    }
}
