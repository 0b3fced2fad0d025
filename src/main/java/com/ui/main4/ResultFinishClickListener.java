/*
 * Click handler that sets result code 1 on MyzlAty and then finishes it, so the caller receives
 * that code.
 */
package com.ui.main4;

import android.view.View;

class ResultFinishClickListener implements View.OnClickListener {
    final MyzlAty host;
    ResultFinishClickListener(MyzlAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.setResult(1);
        host.finish();
    }
}
