/*
 * Holds one list row's header and name TextViews, kept as the row view's tag by CarListAdapter.
 */
package com.ui.main1;

import android.widget.TextView;

class CarListViewHolder {
    TextView alphaView;
    TextView nameView;
    final CarListAdapter adapter;
    
    CarListViewHolder(CarListAdapter adapter1) {
        adapter=adapter1;
    }
}
