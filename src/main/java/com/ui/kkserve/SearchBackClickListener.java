/*
 * Closes kkservesearckAty with result code 1. The code is set before finish so the calling
 * activity receives it in onActivityResult.
 */
package com.ui.kkserve;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final kkservesearckAty activity;

    SearchBackClickListener(kkservesearckAty kksAty) {
        this.activity = kksAty;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.setResult(1);
        this.activity.finish();
    }
}
