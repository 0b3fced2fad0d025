/*
 * Drives paging of kkservesearckAty's results. Pull-down restarts the current query at page 0 and
 * pull-up asks for the next page, passing the page number as a string.
 */
package com.ui.kkserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.util.ToastUtils;

class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final kkservesearckAty activity;

    SearchRefreshListener(kkservesearckAty kksSearckAty) {
        this.activity = kksSearckAty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // An empty query shows a prompt toast instead of searching.
        if (this.activity.searchEdit.getText().toString().length() > 0) {
            this.activity.pageIndex = 0;
            this.activity.search(true, this.activity.searchEdit.getText().toString(), new StringBuilder(String.valueOf(this.activity.pageIndex)).toString());
            return;
        }
        ToastUtils.showToast("请输入名称");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The next page is requested only when some results exist. For example, after page 2,
        // pageIndex becomes 3 and "3" is sent.
        if (this.activity.results.size() > 0) {
            this.activity.pageIndex = this.activity.pageIndex + 1;
            this.activity.search(false, this.activity.searchEdit.getText().toString(), new StringBuilder(String.valueOf(this.activity.pageIndex)).toString());
            return;
        }
        // With no results there is nothing to page, so the refresh footer is ended here directly.
        this.activity.resultList.onRefreshComplete();
    }
}
