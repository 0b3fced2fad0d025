/*
 * Filter callback that parses the chosen value as an int into orderType (non-numeric text throws
 * NumberFormatException), shows the label on the sort tab and starts a pull-down refresh.
 */
package com.ui.vippush2;

import com.custom.OnFilterSelectedListener;

class FilterDistanceCallback implements OnFilterSelectedListener {

    final Viplist activity;

    FilterDistanceCallback(Viplist viplist) {
        activity = viplist;
    }

    @Override
    public void onFilterSelected(String value, String label) {
        activity.orderType = Integer.parseInt(value);
        activity.updateTab(activity.sortTab, label);
        activity.listView.setPullDownRefreshing(200);
    }
}
