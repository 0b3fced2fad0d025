/*
 * Closes the BaoAty screen on click, handing result code 1 back to whichever activity started it.
 */
package com.ui.main1;

import android.view.View;

class BaoCloseClickListener implements View.OnClickListener {
    final BaoAty activity;

    BaoCloseClickListener(BaoAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(1);
        activity.finish();
    }
}
