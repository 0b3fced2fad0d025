/*
 * Close button for the purchase screen; it sets result code 1 before finishing so the opening
 * activity receives that code.
 */
package com.ui.main2;

import android.view.View;

class BuypuseCloseListener implements View.OnClickListener {

    final BuypuseAty buypuseAty;

    BuypuseCloseListener(BuypuseAty aty) {
        this.buypuseAty = aty;
    }

    @Override
    public void onClick(View view) {
        buypuseAty.setResult(1);
        buypuseAty.finish();
    }
}
