/*
 * Back button on the points screen. It sets result code 1 on MyjfAty and then finishes it.
 */
package com.ui.main4;

import android.view.View;

class PointsBackClickListener implements View.OnClickListener {

    final MyjfAty owner;

    PointsBackClickListener(MyjfAty myjfAty){
        this.owner = myjfAty;
    }

    @Override
    public void onClick(View v) {
        owner.setResult(1);
        owner.finish();
    }
}
