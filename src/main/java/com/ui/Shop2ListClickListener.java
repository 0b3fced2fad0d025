/*
 * Opens Myshop2listAty from Tab_d's context via startActivityForResult with request code 7,
 * matching all the other Tab_d listeners here.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.shoping2.Myshop2listAty;

class Shop2ListClickListener implements View.OnClickListener {
    final Tab_d tab;

    Shop2ListClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, Myshop2listAty.class);
        tab.startActivityForResult(i, 7);
    }
}
