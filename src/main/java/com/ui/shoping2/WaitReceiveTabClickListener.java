/*
 * Switches the order list to overTab. It hides every indicator in tabList, shows overTab, and
 * passes overList to showList; that list holds the status 3 orders, which MyShopOrderAdapter
 * labels as completed.
 */
package com.ui.shoping2;

import android.view.View;

class WaitReceiveTabClickListener implements View.OnClickListener {
    final Myshop2listAty activity;

    WaitReceiveTabClickListener(Myshop2listAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < activity.tabList.size(); i++) {
            activity.tabList.get(i).setVisibility(View.INVISIBLE);
        }
        activity.overTab.setVisibility(View.VISIBLE);
        activity.showList(activity.overList);
    }
}
