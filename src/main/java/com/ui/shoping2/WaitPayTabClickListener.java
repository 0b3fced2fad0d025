/*
 * Switches the order list to waitTab. It hides every indicator in tabList, shows waitTab, and
 * passes waitList to showList; MyShopListCallback fills that list with status 1 orders.
 */
package com.ui.shoping2;

import android.view.View;

class WaitPayTabClickListener implements View.OnClickListener {
    final Myshop2listAty activity;

    WaitPayTabClickListener(Myshop2listAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < activity.tabList.size(); i++) {
            activity.tabList.get(i).setVisibility(View.INVISIBLE);
        }
        activity.waitTab.setVisibility(View.VISIBLE);
        activity.showList(activity.waitList);
    }
}
