/*
 * Header back button of the transaction detail screen: sets result code 1 and finishes the screen.
 */
package com.ui.pay;

import android.view.View;

class DetailBackListener implements View.OnClickListener {
    final MymoneydetailAty activity;

    DetailBackListener(MymoneydetailAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
