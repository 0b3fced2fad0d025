/*
 * Pages the comment list with a cursor. Pulling down resets the cursor to an empty id and clears
 * the list before reloading. Pulling up sends the id of the last loaded comment as the cursor for
 * the next page.
 */
package com.ui.kkserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CommentRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	final kkserveCommentAty activity;

	CommentRefreshListener(kkserveCommentAty activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

		activity.pageId = "";
		activity.comments.clear();
		activity.signOrder(activity.pageId);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// With nothing loaded there is no last id to page from, so the spinner is simply stopped.
		if (activity.comments.size() > 0) {

			activity.pageId = activity.comments.get(
					activity.comments.size() - 1).getId();
			activity.signOrder(activity.pageId);
		} else {
			activity.listView.onRefreshComplete();
		}
	}

}
