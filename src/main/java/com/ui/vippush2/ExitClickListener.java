/*
 * On click, sets result code 1, requests garbage collection, sets the Viplist's shops reference to
 * null and finishes the activity.
 */
package com.ui.vippush2;

import android.view.View;

class ExitClickListener implements android.view.View.OnClickListener {

    final Viplist activity;

    ExitClickListener(Viplist viplist) {
        activity = viplist;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(1);
        System.gc();
        activity.shops = null;
        activity.finish();
    }
}
