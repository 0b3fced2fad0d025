/*
 * Installed by CollectCallback after a successful collect, taking over the layout's clicks so that
 * no second request is sent.
 */
package com.ui.shoping2;

import android.view.View;

class CollectDoneClickListener implements View.OnClickListener {
    final CollectCallback host;

    CollectDoneClickListener(CollectCallback collectCallback) {
        this.host = collectCallback;
    }

    // Already collected: further clicks do nothing.
    @Override
    public void onClick(View v) {
    }
}
