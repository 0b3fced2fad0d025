/*
 * Handles the login reply for LoginAty. A status of 1 builds a UserInfo from the typed phone and
 * password plus the token and member name in the nested userinfo JSON. It then registers the phone
 * as the Analytics profile, stores the phone, password and token in shared prefs, saves the
 * session and opens MainActivity. Any other status shows a fixed error message, and any exception
 * shows the parser_error string.
 */
package com.calvabex.hello;

import org.json.JSONObject;

import com.android.volley.Response;
import com.bean.UserInfo;
import com.stats.client.event.Analytics;
import com.util.SharedPrefsUtils;
import com.util.ToastUtils;
import com.util.UserSession;

class LoginResponseListener implements Response.Listener<String> {
	final LoginAty login;

	LoginResponseListener(LoginAty login) {
		this.login = login;
	}

	@Override
	public void onResponse(String arg0) {
		try {
			// Strip a leading byte order mark before parsing
			String test = arg0;
			if (test != null && test.startsWith("\ufeff")) {
				test = test.substring(1);
			}
			JSONObject data = new JSONObject(test);
			// getInt throws when status is missing, so such a reply ends in the parser_error toast
			// rather than in the wrong-credentials branch.
			if (data.getInt("status") == 1) {
				login.dismissProgress();
				JSONObject user = new JSONObject(data.getString("userinfo"));
				UserInfo info = new UserInfo();
				info.phone = login.phone;
				info.password = login.password;
				info.token = user.getString("token");
				info.memberName = user.getString("membername");
				if (info != null) {
					String userid = login.phone;
					Analytics.getInstance().init(login.getApplicationContext());
					JSONObject pdata = new JSONObject();
					pdata.put("name", login.phone);
					Analytics.getInstance().setProfile(
							login.getApplicationContext(), userid, pdata);
					SharedPrefsUtils.savePrefs(null, "shared_phone", login.phone);
					SharedPrefsUtils.savePrefs(null, "shared_key_edit_upsw_name",
							login.password);
					SharedPrefsUtils.savePrefs(null, "shared_key_token", info.token);
					// The session is saved before MainActivity is opened and this screen is
					// finished.
					UserSession.saveLoginInfo(info);
					login.openActivity(MainActivity.class);
					ToastUtils.showToast(data.getString("msg"));
					login.finish();
				} else {
					ToastUtils.showToast(data.getString("msg"));
				}
			} else {
				ToastUtils.showToast("账号或密码错误");
			}
		} catch (Exception e) {
			ToastUtils.showToastRes(R.string.parser_error);
		}
		// This is reached on every path, including caught exceptions, so the progress indicator is
		// dismissed after any reply.
		login.dismissProgress();
	}

}
