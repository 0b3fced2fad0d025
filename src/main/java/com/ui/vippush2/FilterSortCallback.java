/*
 * Filter callback that stores the chosen value as the Viplist carType and shows its label on the
 * area tab. It then turns "0" into an empty string, before the pull-down refresh that reloads the
 * list starts.
 */
package com.ui.vippush2;

import com.custom.OnFilterSelectedListener;

class FilterSortCallback implements OnFilterSelectedListener {

    final Viplist activity;

    FilterSortCallback(Viplist viplist) {
        activity = viplist;
    }

    @Override
    public void onFilterSelected(String s, String s1) {
        activity.carType = s;
        activity.updateTab(activity.areaTab, s1);
        // "0" stands for all types
        if (activity.carType.equals("0"))
            activity.carType = "";
        activity.listView.setPullDownRefreshing(200);
    }
}
