/*
 * Closes the withdrawal page when its back button is pressed, returning no result.
 */
package com.ui.main4;

import android.view.View;

class TixianBackClickListener implements View.OnClickListener {
    final MyTixianAty tixianAty;

    TixianBackClickListener(final MyTixianAty tixianAty) {
        this.tixianAty = tixianAty;
    }

    public void onClick(View view) {
        this.tixianAty.finish();
    }
}
