/*
 * Forwards every click to the activity's moveToMyLocation and ignores the clicked view.
 */
package com.ui.main1;

import android.view.View;

class LocateClickListener implements View.OnClickListener {
    final Shop2deLocationAty activity;
    
    LocateClickListener(Shop2deLocationAty aty) {
        activity = aty;
    }

    @Override
    public void onClick(View v) {
        activity.moveToMyLocation();
    }
}
