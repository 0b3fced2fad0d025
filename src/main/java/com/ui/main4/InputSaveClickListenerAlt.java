/*
 * Click handler identical in effect to InputSaveClickListener. It passes the activity and the
 * current spView text to kkcarApp.saveInput.
 */
package com.ui.main4;

import android.view.View;

import com.app.kkcarApp;

class InputSaveClickListenerAlt implements View.OnClickListener {
    final MywxdeDetailListener host;
    InputSaveClickListenerAlt(MywxdeDetailListener host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        kkcarApp.saveInput(host.activity, host.activity.spView.getText().toString());
    }
}
