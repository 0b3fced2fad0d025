/*
 * Leaves the screen: result code 1 is set before finish so the caller receives it, after the
 * app-wide instance's release and a garbage-collection hint.
 */
package com.ui.main1;

import android.view.View;

import com.app.kkcarApp;

class ExitClickListener implements View.OnClickListener {
    final Shop2deLocationAty activity;
    
    ExitClickListener(Shop2deLocationAty aty) {
        activity = aty;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        kkcarApp.getInstance().release();
        System.gc();
        activity.finish();
    }
}
