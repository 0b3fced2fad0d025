/*
 * Pull-to-refresh handler for ShopsearckAty, whose loadSearchResults takes a cursor id, a refresh
 * flag and the query but no page text. Pulling down sends an empty cursor with refresh true and
 * leaves page as it is. Pulling up increments page and sends the last item's id with refresh
 * false.
 */
package com.ui.shoping2;

import android.widget.ListView;

import com.bean.Shop2Bean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.util.ToastUtils;

class SearchRefreshListener2 implements OnRefreshListener2<ListView> {
    final ShopsearckAty activity;

    SearchRefreshListener2(ShopsearckAty shopsearckAty) {
        this.activity = shopsearckAty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // An empty query shows a toast and sends no request.
        if (activity.searchEdit.getText().toString().length() > 0) {
            this.activity.loadSearchResults("", true, this.activity.searchEdit.getText().toString());
        } else {
            ToastUtils.showToast("请输入名称");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // An empty list closes the refresh view without loading, since there is no last id to
        // send.
        if (this.activity.items.size() > 0) {
            ShopsearckAty shopsearckAty = this.activity;
            shopsearckAty.page++;
            this.activity.loadSearchResults(this.activity.items.get(this.activity.items.size() - 1).getId(), false, this.activity.searchEdit.getText().toString());
            return;
        }
        activity.resultList.onRefreshComplete();
    }
}
