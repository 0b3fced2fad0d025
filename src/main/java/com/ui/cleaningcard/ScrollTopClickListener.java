/*
 * Back-to-top button handler: it hides R.id.button2 and scrolls the detail page's scroll view back
 * to its origin.
 */
package com.ui.cleaningcard;

import android.view.View;

import com.calvabex.hello.R;

class ScrollTopClickListener implements View.OnClickListener {
    final Vipdetail detail;

    ScrollTopClickListener(Vipdetail vipdetail) {

        detail = vipdetail;
    }

    @Override
    public void onClick(View view) {
        detail.findViewById(R.id.button2).setVisibility(View.GONE);
        detail.scrollView.scrollTo(0, 0);
    }
}
