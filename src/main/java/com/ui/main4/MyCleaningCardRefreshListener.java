/*
 * Pull-to-refresh handler for MyCleaningCardAty's list that clears its records and reloads them.
 */
package com.ui.main4;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyCleaningCardRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final MyCleaningCardAty activity;

	MyCleaningCardRefreshListener(MyCleaningCardAty aty) {
		activity=aty;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.records.clear();
		activity.loadRecords();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pulling up reloads only when records exist; with an empty list it just ends the refresh
		// so the indicator is dismissed.
		if (activity.records.size() > 0) {
			activity.records.clear();
			activity.loadRecords();
		}else{
			activity.listView.onRefreshComplete();
		}
	}
}
