/*
 * Drives paging of MYkkseverAty's order list. Pulling down clears the orders and reloads from an
 * empty lastId. Pulling up asks for the next page after the id of the last loaded order.
 */
package com.ui.kkserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final MYkkseverAty activity;
	PullRefreshListener(MYkkseverAty activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.lastId = "";
		activity.orders.clear();
		activity.signOrder(activity.lastId);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// With no orders there is no cursor to page from, so only the spinner is stopped.
		if (activity.orders.size() <= 0) {
			activity.refreshList.onRefreshComplete();
		} else {
			// The cursor is the last order's id; with 10 orders loaded, it is the id at index 9.
			activity.lastId = activity.orders
					.get(-1 + activity.orders.size()).getId();
			activity.signOrder(activity.lastId);
		}
	}

}
