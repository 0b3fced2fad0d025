/*
 * Back button on the points purchase screen. It sets result code 1 on MyjfbuyAty and then finishes
 * it.
 */
package com.ui.main4;

import android.view.View;

class PointsBuyBackClickListener implements View.OnClickListener {

    final MyjfbuyAty owner;

    PointsBuyBackClickListener(MyjfbuyAty myjfbuyAty){
        this.owner = myjfbuyAty;
    }

    @Override
    public void onClick(View v) {
        owner.setResult(1);
        owner.finish();
    }
}
