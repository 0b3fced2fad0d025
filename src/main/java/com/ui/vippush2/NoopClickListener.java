/*
 * Click listener with an empty onClick body, so taps on the view it is attached to have no effect.
 */
package com.ui.vippush2;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final DetailCallback callback;

    NoopClickListener(DetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

    }
}
