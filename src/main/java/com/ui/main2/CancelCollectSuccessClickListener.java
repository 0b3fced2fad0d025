/*
 * Click listener installed after a successful reply; it keeps the callback that created it and
 * does nothing when clicked.
 */
package com.ui.main2;

import android.view.View;

class CancelCollectSuccessClickListener implements View.OnClickListener {

    final CancelCollectResponseCallback cancelCollectCallback;

    CancelCollectSuccessClickListener(CancelCollectResponseCallback callback) {
        this.cancelCollectCallback = callback;
    }

    @Override
    public void onClick(View view) {
    }
}
