/*
 * Switches the order list to the all-orders tab. It hides every indicator in tabList, shows
 * allTab, and passes allList, which holds orders of every status, to showList.
 */
package com.ui.shoping2;

import android.view.View;

class AllTabClickListener implements View.OnClickListener {
    final Myshop2listAty activity;

    AllTabClickListener(Myshop2listAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < activity.tabList.size(); i++) {
            activity.tabList.get(i).setVisibility(View.INVISIBLE);
        }
        activity.allTab.setVisibility(View.VISIBLE);
        activity.showList(activity.allList);
    }
}
