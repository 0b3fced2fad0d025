/*
 * Click handler that reads the current text of the activity's spView and passes it with that
 * activity to kkcarApp.saveInput. It reaches the activity through MywxdeDetailListener.
 */
package com.ui.main4;

import android.view.View;

import com.app.kkcarApp;

class InputSaveClickListener implements View.OnClickListener {
    final MywxdeDetailListener host;
    InputSaveClickListener(MywxdeDetailListener host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        kkcarApp.saveInput(host.activity, host.activity.spView.getText().toString());
    }
}
