/*
 * Pull-to-refresh handler for ShopinglistAty that calls loadPage with goodsItemId and a page
 * string.
 */
package com.ui.shoping2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class ShoplistRefreshListener implements OnRefreshListener2<ListView> {
    final ShopinglistAty activity;

    ShoplistRefreshListener(ShopinglistAty shopinglistAty) {
        this.activity = shopinglistAty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Items are cleared before the request because ShoplistCallback only appends; page is
        // reset to 1, but an empty page string is sent.
        this.activity.items.clear();

        this.activity.page = 1;

        this.activity.loadPage(this.activity.goodsItemId, "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up needs at least one loaded item; e.g. page 2 becomes 3 and "3" is requested,
        // while an empty list just closes the refresh view.
        if (this.activity.items.size() > 0) {
            ShopinglistAty shopinglistAty = this.activity;
            shopinglistAty.page++;
            this.activity.loadPage(this.activity.goodsItemId, new StringBuilder(String.valueOf(this.activity.page)).toString());
            return;
        }
        this.activity.listView.onRefreshComplete();
    }
}
