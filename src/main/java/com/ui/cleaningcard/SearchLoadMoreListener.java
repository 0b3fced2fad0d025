/*
 * Pull-to-refresh handler installed by SearchCallback after a successful search. It shares the
 * activity's page counter and results list with SearchRefreshListener.
 */
package com.ui.cleaningcard;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Takes over from SearchRefreshListener once results arrive; pull-down only stops the spinner.
 */
class SearchLoadMoreListener implements PullToRefreshBase.OnRefreshListener2<ListView> {


	SearchLoadMoreListener(SearchCallback searchCallback) {
		
		this.callback=searchCallback;
	}

	final SearchCallback callback;

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		callback.activity.resultList.onRefreshComplete();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-up requests the next page with the current search text and false, so the reply
		// appends; after page 0, the next request is page 1.
		if (callback.activity.results.size() > 0) {
			callback.activity.page++;
			callback.activity.searchShops(callback.activity.page, false,
					callback.activity.searchEdit.getText().toString());
		} else {
			callback.activity.resultList.onRefreshComplete();
		}
	}

}
