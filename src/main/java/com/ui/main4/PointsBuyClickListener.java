/*
 * Opens MyjfbuyAty from the points screen through openActivity, with no extras.
 */
package com.ui.main4;

import android.view.View;

class PointsBuyClickListener implements View.OnClickListener {

    final MyjfAty owner;

    PointsBuyClickListener(MyjfAty myjfAty){
        this.owner = myjfAty;
    }

    @Override
    public void onClick(View v) {
        owner.openActivity(MyjfbuyAty.class);
    }
}
