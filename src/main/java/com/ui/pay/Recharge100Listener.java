/*
 * Preset button that opens the pay method picker for an amount of 100.
 */
package com.ui.pay;

import android.view.View;

class Recharge100Listener implements View.OnClickListener {
    final MymoneyAty activity;

    Recharge100Listener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.signOrder("100");
    }
}
