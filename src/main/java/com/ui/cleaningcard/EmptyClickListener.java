/*
 * Click listener with an empty body; setting it makes a view clickable while its clicks do
 * nothing.
 */
package com.ui.cleaningcard;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final VipDetailCallback parent;

    EmptyClickListener(VipDetailCallback vipdetailcallback) {
        parent = vipdetailcallback;

    }

    @Override
    public void onClick(View view) {
    }
}
