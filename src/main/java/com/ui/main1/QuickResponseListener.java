/*
 * Handles the reply to the claim submission. On status 1 it shows a confirmation dialog whose
 * button is handled by QuickSuccessDialogListener. On another status, or JSON that fails to parse,
 * it shows the upload button again so the user can retry, then toasts the message or logs the
 * exception.
 */
package com.ui.main1;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.DialogUtils;
import com.util.ToastUtils;

class QuickResponseListener implements com.android.volley.Response.Listener<String> {
    final quick2aty activity;

    QuickResponseListener(quick2aty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if(json.optInt("status") == 1) {
                activity.infoDialog = DialogUtils.showAlertDialog(activity, "上传成功，请到定损一栏中查看", "", new QuickSuccessDialogListener(this));
                activity.infoDialog.show();
            } else {
                activity.uploadButton.setVisibility(View.VISIBLE);
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            activity.uploadButton.setVisibility(View.VISIBLE);
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            ;
        }

        // Runs after every outcome caught above, hiding the progress that signOrder showed.
        activity.dismissProgress();
    }
}
