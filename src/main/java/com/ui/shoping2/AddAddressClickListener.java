/*
 * Opens AddtaddressAty for a result with request code 1 when the view this listener is attached to
 * is clicked.
 */
package com.ui.shoping2;

import android.content.Intent;
import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    final Shop2adslistAty activity;

    AddAddressClickListener(Shop2adslistAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, AddtaddressAty.class), 1);
    }
}
