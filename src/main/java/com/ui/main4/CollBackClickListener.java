/*
 * Back button for the collection screen. It sets result code 1 on MycollAty and then finishes it.
 */
package com.ui.main4;

import android.view.View;

class CollBackClickListener implements View.OnClickListener {

    final MycollAty owner;

    CollBackClickListener(MycollAty mycollAty) {
        this.owner = mycollAty;
    }

    @Override
    public void onClick(View v) {
        owner.setResult(1);
        owner.finish();
    }
}
