/*
 * Click handler that finishes TixianMingxiAty without setting any result, so the caller gets the
 * default result.
 */
package com.ui.main4;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
    final TixianMingxiAty host;
    DetailBackClickListener(TixianMingxiAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.finish();
    }
}
