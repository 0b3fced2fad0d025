package com.ui.new2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class NewsRefreshListener implements OnRefreshListener2<ListView> {
    final NewsAty2 activity;

    NewsRefreshListener(NewsAty2 activity) {
        this.activity = activity;
    }

    // Pull down: reload the list from the start
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadNews("", true);
    }

    // Pull up: load the items after the last one shown
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Paging uses the id of the last loaded item as the cursor; with nothing loaded yet no
        // request is sent.
        if (activity.picUrls.size() > 0 && activity.newsList.size() > 0) {
            activity.loadNews(activity.newsList.get(activity.newsList.size() - 1).getId(), false);
        } else {
            activity.refreshList.onRefreshComplete();
        }
    }
}
