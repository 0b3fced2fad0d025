/*
 * Volley error handler for the image upload: hides the progress, shows the upload button again for
 * a retry and logs the error message.
 */
package com.ui.main1;

import android.util.Log;

class UploadErrorListener implements com.android.volley.Response.ErrorListener {
    final quick2aty activity;

    UploadErrorListener(quick2aty activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.dismissProgress();
        activity.uploadButton.setVisibility(android.view.View.VISIBLE);
        Log.i("", "error,response = " + error.getMessage());
    }
}
