package com.ui.main4;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.n;

class PullRefreshListener implements n<ListView> {
    final TixianMingxiAty host;
    PullRefreshListener(TixianMingxiAty host) {
        this.host = host;
    }
    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        host.records.clear();
        host.loadRecords();
    }

    @Override
    public void b(PullToRefreshBase<ListView> refreshView) {
        if (host.records.size() > 0) {
            host.records.clear();
            host.loadRecords();
        } else {
            host.listView.k();
        }
    }
}
