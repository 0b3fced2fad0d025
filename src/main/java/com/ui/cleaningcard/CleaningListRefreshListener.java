/*
 * Pull-to-refresh handler for the card list. Both directions empty activity.shops and then call
 * loadShops with the current offset and count, passing true for pull-down and false for pull-up.
 */
package com.ui.cleaningcard;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CleaningListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	CleaningListRefreshListener(Cleaningcardlist cleaningcardlist) {
		
		activity=cleaningcardlist;
	}

	final Cleaningcardlist activity;

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.shops.clear();
			activity.loadShops(activity.offset + "", true, activity.count);
		
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (activity.shops.size() > 0) {
			activity.shops.clear();
			activity.loadShops(activity.offset + "", false, activity.count);
		} else {
			// With no shops loaded, pull-up fetches nothing and only stops the spinner.
			activity.refreshList.onRefreshComplete();
		}
	}

}
