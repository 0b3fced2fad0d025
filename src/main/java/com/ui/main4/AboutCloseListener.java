/*
 * Closes the about screen when clicked, first setting result code 1 so the activity that started
 * it can tell how it ended.
 */
package com.ui.main4;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {
    final AboutAty aboutAty;

    AboutCloseListener(final AboutAty aboutAty) {
        this.aboutAty = aboutAty;
    }

    public void onClick(View view) {
        this.aboutAty.setResult(1);
        this.aboutAty.finish();
    }
}
