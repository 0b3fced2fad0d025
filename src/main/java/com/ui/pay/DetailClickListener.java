/*
 * Header detail link of the balance screen: opens the transaction detail screen without extras.
 */
package com.ui.pay;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final MymoneyAty activity;

    DetailClickListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(MymoneydetailAty.class);
    }
}
