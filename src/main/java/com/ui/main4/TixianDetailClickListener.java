/*
 * Opens the withdrawal details screen with a plain activity start, so no result comes back to the
 * withdrawal page.
 */
package com.ui.main4;

import android.content.Intent;
import android.view.View;

class TixianDetailClickListener implements View.OnClickListener {
    final MyTixianAty tixianAty;

    TixianDetailClickListener(final MyTixianAty tixianAty) {
        this.tixianAty = tixianAty;
    }

    public void onClick(View view) {
        this.tixianAty.startActivity(new Intent(this.tixianAty, TixianMingxiAty.class));
    }
}
