/*
 * Drives paging of the vehicle list from pull gestures: pulling down restarts at page 1, and
 * pulling up asks for the next page, both for the stored keyword.
 */
package com.ui.main1.chexian;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.util.StringUtils;
import com.util.ToastUtils;

/**
 * 车辆列表刷新监听器
 */
class CarListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final Suncaraty activity;

    CarListRefreshListener(Suncaraty carSearchActivity){
        this.activity = carSearchActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        // With no keyword there is nothing to query, so the refresh is ended at once to stop the
        // spinner.
        if (!StringUtils.isEmpty(activity.keyword)) {
            activity.loadPage(activity.page, activity.keyword);
        } else {
            ToastUtils.showToast("");
            activity.listView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // An empty list means no first page was loaded, so there is no next page to ask for;
        // otherwise page 2 becomes 3 before the call.
        if (activity.items.size() > 0) {
            activity.page += 1;
            activity.loadPage(activity.page, activity.keyword);
        } else {
            activity.listView.onRefreshComplete();
        }
    }
}
