/*
 * Drives comment paging for ShopCommentAty through signOrder, using emptyText as the cursor.
 * Pull-down resets the cursor to empty and clears the list, and pull-up sets it to the id of the
 * last loaded comment.
 */
package com.ui.shoping2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CommentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ShopCommentAty activity;

    CommentRefreshListener(ShopCommentAty activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.emptyText = "";
        activity.comments.clear();
        activity.signOrder(activity.emptyText);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // With no comments there is no last id to page from, so no request is made and only
            // the spinner is stopped.
            if (activity.comments.size() > 0) {
                activity.emptyText = activity.comments.get(activity.comments.size() - 1).getId();
                activity.signOrder(activity.emptyText);
            } else {
                activity.listView.onRefreshComplete();
            }

    }
}
