/*
 * Drives paging of the transaction detail list by calling the activity's signOrder with an id
 * cursor.
 */
package com.ui.pay;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class DetailRefreshListener implements OnRefreshListener2<ListView> {
    final MymoneydetailAty activity;

    DetailRefreshListener(MymoneydetailAty activity) {
        this.activity = activity;
    }

    // Pull down: reload the records from the start
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting the cursor and clearing the records makes the request fetch the first page
        // into an empty list.
        activity.lastId = "";
        activity.records.clear();
        activity.signOrder(activity.lastId);
    }

    // Pull up: load the records after the last one shown
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With 15 records loaded, the 15th record's id is sent. With none, only the refresh
        // indicator is closed.
        if (activity.records.size() > 0) {
            activity.lastId = activity.records.get(activity.records.size() - 1).getId();
            activity.signOrder(activity.lastId);
        } else {
            activity.listView.onRefreshComplete();
        }
    }
}
