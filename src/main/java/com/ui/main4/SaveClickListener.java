/*
 * Click handler that hands the save action on to MyzlAty's saveProfile method.
 */
package com.ui.main4;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final MyzlAty host;
    SaveClickListener(MyzlAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.saveProfile();
    }
}
