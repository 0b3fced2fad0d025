/*
 * Opens MymoneyAty from Tab_d's context with startActivityForResult and request code 7, matching
 * every other Tab_d listener here.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.pay.MymoneyAty;

class MoneyClickListener implements View.OnClickListener {
    final Tab_d tab;

    MoneyClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, MymoneyAty.class);
        tab.startActivityForResult(i, 7);
    }
}
