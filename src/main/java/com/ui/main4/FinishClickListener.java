/*
 * Click handler that simply finishes TixianAty without setting a result code.
 */
package com.ui.main4;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TixianAty host;
    FinishClickListener(TixianAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.finish();
    }
}
