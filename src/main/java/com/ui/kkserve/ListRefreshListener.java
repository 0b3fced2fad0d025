/*
 * Pages the service list by page number. Pulling down clears the data and reloads page 0 for the
 * current goods item. Pulling up advances the page index by one and requests that page.
 */
package com.ui.kkserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ListRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final kkservelistAty activity;

	ListRefreshListener(kkservelistAty activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
		activity.dataList.clear();
		activity.pageIndex = 0;
		activity.loadList(activity.goodsItemId, activity.pageIndex + "");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
		// Pulling up on an empty list only stops the spinner and leaves the page index unchanged.
		if (activity.dataList.size() > 0) {
			activity.pageIndex = activity.pageIndex + 1;
			activity.loadList(activity.goodsItemId, activity.pageIndex + "");
		} else {
			activity.listView.onRefreshComplete();
		}
	}
}
