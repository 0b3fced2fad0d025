/*
 * Click handler for a close control in PushDetailAty that hands result code 1 back to the
 * launching screen before finishing it, so the result is set in time to be delivered.
 */
package com.calvabex.hello;

import android.view.View;

class PushDetailCloseListener implements View.OnClickListener {
    final PushDetailAty detailAty;

    PushDetailCloseListener(PushDetailAty pushDetailAty) {
        this.detailAty = pushDetailAty;
    }

    @Override
    public void onClick(View v) {
        this.detailAty.setResult(1);
        this.detailAty.finish();
    }
}
