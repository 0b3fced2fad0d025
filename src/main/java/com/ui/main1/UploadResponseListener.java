/*
 * Handles the image-upload reply. On status 1 it joins the returned server paths into one string
 * and passes it to quick2aty.signOrder, which submits the claim. Any other status, or bad JSON,
 * brings the upload button back, and a non-1 status also shows the message.
 */
package com.ui.main1;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

class UploadResponseListener implements com.android.volley.Response.Listener<String> {
    final quick2aty activity;

    UploadResponseListener(quick2aty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if(json.optInt("status") == 1) {
                JSONArray pathArray = json.getJSONArray("paths");
                String paths = "";

                // uploaded paths are joined with ' as separator
                for(int i = 0; i < pathArray.length(); ++i) {
                    paths = paths + pathArray.getString(i) + "\'";
                }

                // Cuts the trailing separator: paths a and b build a'b' and become a'b. An empty
                // array leaves an empty string and skips the cut.
                if(paths.length() > 0) {
                    paths = paths.substring(0, paths.length() - 1);
                }
                activity.signOrder(paths);
            } else {
                activity.uploadButton.setVisibility(View.VISIBLE);
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            activity.uploadButton.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

        // Hides the upload progress on success, on a non-1 status and after a JSON failure alike.
        activity.dismissProgress();
    }
}
