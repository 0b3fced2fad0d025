package com.ui.vippush2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.util.ToastUtils;

 class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final VipsearckAty activity;

	SearchRefreshListener(VipsearckAty activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A refresh from page 0 runs only with a non-empty query. Otherwise the user is asked for
		// a name.
		if (activity.searchInput.getText().toString().length() > 0) {
			activity.search(0, true, activity.searchInput.getText().toString());
		} else {
			ToastUtils.showToast("请输入名称");
			activity.resultList.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The next page is requested only when something is already listed. With no results, page
		// stays unchanged and the refresh is completed.
		if (activity.results.size() > 0) {
			activity.page++;
			activity.search(activity.page, false, activity.searchInput.getText()
					.toString());
		} else {
			activity.resultList.onRefreshComplete();
		}
	}
}
