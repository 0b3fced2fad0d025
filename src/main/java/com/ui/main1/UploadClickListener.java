/*
 * Handles the upload button: hides it so it can't be tapped again, then starts the image upload
 * through quick2aty.getSignType.
 */
package com.ui.main1;

import android.view.View;

class UploadClickListener implements View.OnClickListener {
    final quick2aty activity;

    UploadClickListener(quick2aty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.uploadButton.setVisibility(View.INVISIBLE);
        activity.getSignType();
    }
}
