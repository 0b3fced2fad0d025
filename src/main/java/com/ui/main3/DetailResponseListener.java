/*
 * Parses the damage-detail reply, drawing it through showDamage on status 1 and toasting the
 * server's msg otherwise.
 */
package com.ui.main3;

import com.android.volley.Response;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class DetailResponseListener implements Response.Listener<String> {
    final Main3detailAty detailActivity;

    DetailResponseListener(Main3detailAty detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.optInt("status") == 1) {                
            	detailActivity.showDamage(obj);
            } else {
            	ToastUtils.showToast(obj.getString("msg"));
            }
            // Sits inside the try, so it runs only if parsing, showDamage and the toast all finish
            // without a JSONException.
            detailActivity.dismissProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
