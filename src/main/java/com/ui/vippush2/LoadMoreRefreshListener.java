/*
 * Pull-to-refresh listener that SearchResponseCallback installs on the search result list after a
 * reply with status 1; only pulling up does anything. Pulling up increments the activity's page
 * and searches again for the current input text with refresh false, or, when the result list is
 * empty, just ends the refresh.
 */
package com.ui.vippush2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

 class LoadMoreRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final SearchResponseCallback owner;

	LoadMoreRefreshListener(SearchResponseCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Searches with refresh false, so the reply appends the next page to the results.
		if (owner.activity.results.size() > 0) {
			owner.activity.page++;
			owner.activity.search(owner.activity.page, false,
					owner.activity.searchInput.getText().toString());
		} else {
			// No search is started on this path, so no reply will arrive to end the pull; this
			// call ends it here so the list does not stay in its refreshing state.
			owner.activity.resultList.onRefreshComplete();
		}
	}
}
