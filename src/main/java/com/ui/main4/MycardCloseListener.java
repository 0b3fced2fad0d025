/*
 * Closes the card screen on click, after setting result code 1 for the activity that launched it.
 */
package com.ui.main4;

import android.view.View;

class MycardCloseListener implements View.OnClickListener {
    final MycardAty mycardAty;

    MycardCloseListener(final MycardAty mycardAty) {
        this.mycardAty = mycardAty;
    }

    public void onClick(View view) {
        this.mycardAty.setResult(1);
        this.mycardAty.finish();
    }
}
