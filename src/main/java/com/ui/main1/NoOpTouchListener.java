/*
 * Returns true for every touch it receives, so touches on the view it is set on go no further and
 * do nothing.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener { 
    final Shop2deLocationAty activity;
    
    NoOpTouchListener(Shop2deLocationAty aty) {
        activity = aty;
    }

    @Override 
    public boolean onTouch(View v, MotionEvent event) { 
        return true; 
    } 
}
