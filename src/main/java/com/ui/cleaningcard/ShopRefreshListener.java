/*
 * Pull-down handler for the seller item list: empties ShopAllAty's items, releases the shared
 * bitmaps that ShopAllAdapter decoded car-wash pictures into, then calls getSignType. Pull-up does
 * nothing.
 */
package com.ui.cleaningcard;

import android.widget.ListView;

import com.app.kkcarApp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class ShopRefreshListener implements OnRefreshListener2<ListView> {
    final ShopAllAty shopAllAty;

    ShopRefreshListener(ShopAllAty shopAllAty) {
        this.shopAllAty = shopAllAty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        shopAllAty.shops.clear();
        kkcarApp.getInstance().releaseBitmaps(kkcarApp.getInstance().bitmaps);
        shopAllAty.getSignType();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
