/*
 * Handles the user-info response for Tab_d. On status 1 it shows the first "userinfo" entry's
 * nickname, caches it in preferences and then calls tab.loadCount. On any other status it toasts
 * the server's "msg" and shows the cached nickname instead. A network error does nothing, so the
 * view keeps whatever text it had.
 */
package com.ui;

import android.widget.TextView;

import com.util.SharedPrefsUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NicknameCallback extends StringCallback {
    final Tab_d tab;
    private final TextView nicknameView;

    NicknameCallback(final Tab_d tab, final TextView nicknameView) {
        this.tab = tab;
        this.nicknameView = nicknameView;
    }

    public void handleNickname(final String response, final int id) {
        try {
            JSONObject jobj = new JSONObject(response);
            if( jobj.optInt("status") == 1){
                JSONArray jarray = jobj.getJSONArray("userinfo");
                nicknameView.setText(jarray.getJSONObject(0).getString("nickname"));
                // The "nikename" key is the one read back in the else branch, so the saved and
                // fallback values stay consistent.
                SharedPrefsUtils.savePrefs(null, "nikename", jarray.getJSONObject(0).getString("nickname"));
                // loadCount runs only after a successful nickname load, chaining the two requests.
                tab.loadCount(tab.getActivity());
            }else{
                ToastUtils.showToast(jobj.getString("msg"));
                nicknameView.setText(SharedPrefsUtils.getDefaultPref("nikename"));
            }
        } catch (JSONException e) {
            // Malformed JSON or an empty "userinfo" array lands here, which leaves the view
            // unchanged and skips loadCount.
            e.printStackTrace();
        }

    }

    @Override
    public void onError(final Call call, final Exception e, final int id) {

    }

    @Override
    public void onResponse(final String response, final int id) {
        handleNickname(response, id);
    }
}
