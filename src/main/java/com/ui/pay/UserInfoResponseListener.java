/*
 * Applies the user info reply to the balance screen.
 */
package com.ui.pay;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.util.SharedPrefsUtils;
import com.util.ToastUtils;

class UserInfoResponseListener implements Response.Listener<String> {
    final MymoneyAty activity;

    UserInfoResponseListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response){
        JSONObject json;
        try {
            json = new JSONObject(response);
            // On status 1, rewardsum is shown with the yuan suffix and saved as "mymoney" for the
            // next time the screen opens, and bal is saved as "myjf". A missing userinfo object or
            // key throws JSONException, which is caught below. Other statuses show the msg text.
            if (json.optInt("status") == 1) {
                activity.balanceText.setText(json.getJSONObject("userinfo").getString("rewardsum")
                        + "元");
                SharedPrefsUtils.savePrefs(null, "myjf",
                        json.getJSONObject("userinfo").getString("bal"));
                SharedPrefsUtils.savePrefs(null, "mymoney",
                        json.getJSONObject("userinfo").getString("rewardsum"));
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
