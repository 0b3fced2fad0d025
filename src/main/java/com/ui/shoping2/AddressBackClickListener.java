/*
 * Closes the address list with result code 1 and no data. Picking a row instead returns code 2
 * with the chosen address.
 */
package com.ui.shoping2;

import android.view.View;

class AddressBackClickListener implements View.OnClickListener {
    final Shop2adslistAty activity;

    AddressBackClickListener(Shop2adslistAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
