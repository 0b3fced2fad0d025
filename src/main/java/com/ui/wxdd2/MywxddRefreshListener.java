/*
 * Drives paging for the order list. A pull-down resets lastId and orderList and reloads the first
 * page. A pull-up requests the page after the last loaded order.
 */
package com.ui.wxdd2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class MywxddRefreshListener implements OnRefreshListener2<ListView> {
	final MywxddAty activity;

	MywxddRefreshListener(MywxddAty activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Clearing before the request keeps the reply from being appended after the old pages.
		activity.lastId = "";
		activity.orderList.clear();
		activity.signOrder(activity.lastId);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// With nothing loaded there is no cursor, so the gesture is ended without sending a
		// request.
		if (activity.orderList.size() > 0) {
			activity.lastId = activity.orderList.get(activity.orderList.size() - 1).getId();
			activity.signOrder(activity.lastId);
		} else {
			activity.refreshList.onRefreshComplete();
		}
	}

}
