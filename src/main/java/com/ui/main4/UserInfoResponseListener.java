/*
 * Fills MyzlAty's profile form from the first entry of the "userinfo" array in the server reply.
 * It selects the gender spinner entry, sets the nickname and stores it in shared preferences. It
 * locks the ID-card field once a number is on record. A status other than 1 shows the server's
 * message instead.
 */
package com.ui.main4;

import com.android.volley.Response.Listener;
import com.util.SharedPrefsUtils;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener implements Listener<String> {
    final MyzlAty host;
    UserInfoResponseListener(MyzlAty host) {
        this.host = host;
    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jb = new JSONObject(response);
            int status = jb.optInt("status");
            if (status == 1) {
                JSONArray jallarray = jb.getJSONArray("userinfo");
                // Only the exact value "男" selects spinner position 0. Any other gender value,
                // including an empty one, selects position 1.
                if (jallarray.getJSONObject(0).getString("gender").equals("男")) {
                    host.sexSpinner.setSelection(0);
                } else {
                    host.sexSpinner.setSelection(1);
                }
                host.nickEdit.setText(jallarray.getJSONObject(0).getString("nickname"));
                // The nickname is saved under the key "nikename", spelled as shown, so any reader
                // of that preference must use the same key.
                SharedPrefsUtils.savePrefs(null, "nikename", jallarray.getJSONObject(0).getString("nickname"));
                // The ID number is shown and the field disabled only when the value is non-empty
                // and is not the literal text "null". Otherwise the field stays editable.
                if (!jallarray.getJSONObject(0).getString("idnumber").equals("") && jallarray.getJSONObject(0).getString("idnumber") != null && !jallarray.getJSONObject(0).getString("idnumber").equals("null")) {
                    host.idCardEdit.setEnabled(false);
                    host.idCardEdit.setText(jallarray.getJSONObject(0).getString("idnumber"));
                }
            } else {
                ToastUtils.showToast(jb.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
