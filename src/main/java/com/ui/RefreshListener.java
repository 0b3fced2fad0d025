package com.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements com.handmark.pulltorefresh.library.n<ListView> {
    final Tab_c tab;

    RefreshListener(Tab_c tab) {
        this.tab = tab;
    }

    @Override
    public void a(
            PullToRefreshBase<ListView> refreshView) {
        tab.loadList(true, "");
    }

    @Override
    public void b(
            PullToRefreshBase<ListView> refreshView) {
        tab.loadList(true, "");
    }
}
