/*
 * Caches one comment row's views so VipdetailAdapter can rebind a recycled row without repeating
 * findViewById.
 */
package com.ui.vippush2;

import android.widget.LinearLayout;
import android.widget.TextView;

class DetailViewHolder {

    LinearLayout container;
    final VipdetailAdapter owner;
    TextView phone;
    TextView comment;
    TextView title;

    DetailViewHolder(VipdetailAdapter adapter) {
        owner = adapter;
    }
}
