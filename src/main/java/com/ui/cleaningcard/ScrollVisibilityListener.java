/*
 * Shows the back-to-top button once the scroll position passes detail.headerHeight and hides it
 * otherwise; a position exactly equal to headerHeight keeps it hidden.
 */
package com.ui.cleaningcard;

import android.view.View;

import com.custom.OnScrollChangedListener;
import com.calvabex.hello.R;

class ScrollVisibilityListener implements OnScrollChangedListener {
    final Vipdetail detail;

    ScrollVisibilityListener(Vipdetail vipdetail) {

        detail = vipdetail;
    }

    @Override
    public void onScrollChanged(int i) {
        if (i > detail.headerHeight) {
            detail.findViewById(R.id.button2).setVisibility(View.VISIBLE);
        } else {
            detail.findViewById(R.id.button2).setVisibility(View.GONE);
        }
    }
}
