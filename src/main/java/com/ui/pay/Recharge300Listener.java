/*
 * Preset button that opens the pay method picker for an amount of 300.
 */
package com.ui.pay;

import android.view.View;

class Recharge300Listener implements View.OnClickListener {
    final MymoneyAty activity;

    Recharge300Listener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.signOrder("300");
    }
}
