/*
 * Filter callback that parses the chosen value as an int into areaIndex, shows the label on the
 * wash-type tab and starts a pull-down refresh.
 */
package com.ui.vippush2;

import com.custom.OnFilterSelectedListener;

class FilterTypeCallback implements OnFilterSelectedListener {

    final Viplist activity;

    FilterTypeCallback(Viplist viplist) {
        activity = viplist;
    }

    @Override
    public void onFilterSelected(String s, String s1) {
        activity.areaIndex = Integer.parseInt(s);
        activity.updateTab(activity.washTypeTab, s1);
        activity.listView.setPullDownRefreshing(200);
    }
}
