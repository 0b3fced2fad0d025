/*
 * Back-button handler for the card purchase screen: it sets result code 1, then finishes the
 * activity.
 */
package com.ui.main1;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ErweimabuyAty activity;

    CloseClickListener(ErweimabuyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
