/*
 * Switches the order list to shouTab. It hides every indicator in tabList, shows shouTab, and
 * passes shouList to showList; that list holds the status 2 orders, which MyShopOrderAdapter
 * labels as shipped.
 */
package com.ui.shoping2;

import android.view.View;

class WaitShipTabClickListener implements View.OnClickListener {
    final Myshop2listAty activity;

    WaitShipTabClickListener(Myshop2listAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < activity.tabList.size(); i++) {
            activity.tabList.get(i).setVisibility(View.INVISIBLE);
        }
        activity.shouTab.setVisibility(View.VISIBLE);
        activity.showList(activity.shouList);
    }
}
