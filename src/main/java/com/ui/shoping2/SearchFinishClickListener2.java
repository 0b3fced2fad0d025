/*
 * Closes ShopsearckAty after setting result code 1; setResult must come before finish for the code
 * to reach the caller.
 */
package com.ui.shoping2;

import android.view.View;

class SearchFinishClickListener2 implements View.OnClickListener {
    final ShopsearckAty activity;

    SearchFinishClickListener2(ShopsearckAty shopsearckAty) {
        this.activity = shopsearckAty;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(1);
        this.activity.finish();
    }
}
