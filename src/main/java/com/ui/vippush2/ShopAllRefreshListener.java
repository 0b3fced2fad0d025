/*
 * Pull-to-refresh listener for ShopAllAty that reloads on pull-down: it empties the activity's
 * shop list, passes the application's bitmapList to clearBitmaps, then calls getSignType to load
 * again. Pull-up does nothing.
 */
package com.ui.vippush2;

import android.widget.ListView;

import com.app.kkcarApp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

 class ShopAllRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final ShopAllAty activity;

	ShopAllRefreshListener(ShopAllAty activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.shops.clear();
		kkcarApp.getInstance().clearBitmaps(kkcarApp.getInstance().bitmapList);
		activity.getSignType();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}
}
