/*
 * Header back button of the balance screen: sets result code 1 and finishes the screen.
 */
package com.ui.pay;

import android.view.View;

class PayBackListener implements View.OnClickListener {
    final MymoneyAty activity;

    PayBackListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
