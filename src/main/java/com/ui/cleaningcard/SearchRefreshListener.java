/*
 * First pull-to-refresh handler for the search list. Pull-down starts a fresh search from page 0
 * with refresh set to true, and pull-up loads the next page with the current text.
 */
package com.ui.cleaningcard;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.util.ToastUtils;

class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{

	SearchRefreshListener(VipsearckAty vipsearckAty) {
		
		this.activity=vipsearckAty;
	}

	final VipsearckAty activity;

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// An empty search box sends no request: the user gets a prompt and the spinner stops.
		if (activity.searchEdit.getText().toString().length() > 0) {
			activity.searchShops(0, true, activity.searchEdit.getText()
					.toString());
		} else {
			ToastUtils.showToast("请输入名称");
			activity.resultList.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (activity.results.size() > 0) {
			activity.page++;
			activity.searchShops(activity.page, false, activity.searchEdit
					.getText().toString());
		} else {
			activity.resultList.onRefreshComplete();
		}
	}

}
