/*
 * Handles the account-summary response for Tab_d. On status 1 it saves userinfo "bal" under "myjf"
 * and "rewardsum" under "mymoney" in preferences. It then reads them back into the two text views
 * found in tab.rootView. Any other status toasts the server's "msg", and network errors are
 * ignored.
 */
package com.ui;

import android.view.View;
import android.widget.TextView;

import com.calvabex.hello.R;
import com.util.SharedPrefsUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoCallback extends StringCallback {
    final Tab_d tab;

    UserInfoCallback(final Tab_d tab) {
        this.tab = tab;
    }

    public void handleUserInfo(final String response, final int id) {
        try {
            JSONObject jobj = new JSONObject(response);
            if( jobj.optInt("status") == 1){
                TextView tv_jftext = (TextView) tab.rootView.findViewById(R.id.my_jftext);
                TextView tv_moneytext = (TextView) tab.rootView.findViewById(R.id.my_moneytext);
                // The values are written to preferences first and then read back for display, so
                // the screen always shows what was cached.
                SharedPrefsUtils.savePrefs(null, "myjf", jobj.getJSONObject("userinfo").getString("bal"));
                SharedPrefsUtils.savePrefs(null, "mymoney", jobj.getJSONObject("userinfo").getString("rewardsum"));
                tv_jftext.setText(SharedPrefsUtils.getDefaultPref("myjf"));
                // The money view is hidden, yet its text is still set with a "元" suffix, so "12.5"
                // becomes "12.5元".
                tv_moneytext.setVisibility(View.INVISIBLE);
                tv_moneytext.setText(SharedPrefsUtils.getDefaultPref("mymoney")+"元");

            }else {
                ToastUtils.showToast(jobj.getString("msg"));
            }
        } catch (JSONException e) {
            // A missing "userinfo" object or field ends here, leaving both views as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(final Call call, final Exception e, final int id) {

    }

    @Override
    public void onResponse(final String response, final int id) {
        handleUserInfo(response, id);
    }
}
