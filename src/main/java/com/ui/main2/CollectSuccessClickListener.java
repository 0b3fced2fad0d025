/*
 * Click listener installed after a successful collect; it keeps its creating callback and its
 * onClick does nothing.
 */
package com.ui.main2;

import android.view.View;

class CollectSuccessClickListener implements View.OnClickListener {

    final CollectResponseCallback collectCallback;

    CollectSuccessClickListener(CollectResponseCallback callback) {
        this.collectCallback = callback;
    }

    @Override
    public void onClick(View view) {
    }
}
