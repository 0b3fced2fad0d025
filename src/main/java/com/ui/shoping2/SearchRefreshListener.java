/*
 * Pull-to-refresh handler for Shopsearck2Aty's result list, driving its page counter and
 * loadSearchResults. Pulling down restarts at page 1 with empty cursor arguments and the refresh
 * flag true. Pulling up advances page and passes the last item's id and the new page as text, with
 * refresh false.
 */
package com.ui.shoping2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.util.ToastUtils;

class SearchRefreshListener implements OnRefreshListener2<ListView> {
    final Shopsearck2Aty activity;

    SearchRefreshListener(Shopsearck2Aty shopsearck2Aty) {
        this.activity = shopsearck2Aty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // An empty search box loads nothing and shows a "please enter a name" toast.
        if (activity.searchEdit.getText().toString().length() > 0) {

            this.activity.page = 1;
            this.activity.loadSearchResults("", "", true, this.activity.searchEdit.getText().toString());
            return;
        }
        ToastUtils.showToast("请输入名称");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With no items there is no last id to page from, so the refresh view is simply closed.
        if (this.activity.items.size() > 0) {

            // For example, page 3 becomes 4, and "4" is sent along with the id of the last loaded
            // item.
            this.activity.page++;
            this.activity.loadSearchResults(this.activity.items.get(this.activity.items.size() - 1).getId(), new StringBuilder(String.valueOf(this.activity.page)).toString(), false, this.activity.searchEdit.getText().toString());
            return;
        }
        activity.resultList.onRefreshComplete();
    }
}
