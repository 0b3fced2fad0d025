/*
 * Closes Shopsearck2Aty with result code 1, which reaches onActivityResult of a caller that
 * started it for a result.
 */
package com.ui.shoping2;

import android.view.View;

class SearchFinishClickListener implements View.OnClickListener {
    final Shopsearck2Aty activity;

    SearchFinishClickListener(Shopsearck2Aty shopsearck2Aty) {
        this.activity = shopsearck2Aty;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(1);
        this.activity.finish();
    }
}
