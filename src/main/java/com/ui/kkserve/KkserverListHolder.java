/*
 * Caches the eleven views of one kkserverlist_item row for KkserverListAdapter. They are stored as
 * the view's tag, so recycled rows skip findViewById.
 */
package com.ui.kkserve;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class KkserverListHolder {
    ImageView image;
    TextView title;
    TextView stickLabel;
    TextView note;
    TextView price;
    TextView oldPrice;
    TextView payCount;
    TextView seller;
    TextView type;
    TextView distance;
    LinearLayout itemLayout;
    final KkserverListAdapter adapter;

    KkserverListHolder(KkserverListAdapter kkserverlistAdp) {
        this.adapter = kkserverlistAdp;
    }
}
