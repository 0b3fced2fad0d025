package com.ui.main1;

import android.util.Log;

class UploadErrorListener implements com.android.volley.u {
    final quick2aty activity;

    UploadErrorListener(quick2aty activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.android.volley.aa error) {
        activity.dismissProgress();
        Log.i("", "error,response = " + error.getMessage());
    }
}
