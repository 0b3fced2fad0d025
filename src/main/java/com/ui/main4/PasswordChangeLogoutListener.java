/*
 * Volley success handler for the password change, reaching the activity through
 * PasswordChangeClickListener's host field; on status 1 it returns the user to LoginAty with saved
 * login info cleared.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.calvabex.hello.LoginAty;
import com.util.ToastUtils;
import com.util.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordChangeLogoutListener implements Response.Listener<String> {
	final PasswordChangeClickListener host;

	PasswordChangeLogoutListener(PasswordChangeClickListener host) {
		this.host=host;
	}
	@Override
	public void onResponse(String arg0) {
		
		JSONObject mJsonObject;
		
		host.host.dismissProgress();
		try {
			mJsonObject = new JSONObject(arg0);
			if (mJsonObject.optInt("status") == 1) {
				ToastUtils.showToast(mJsonObject.getString("msg"));
				// LoginAty is opened before login info is cleared and the current screen finished;
				// both branches toast the server's msg.
				host.host.openActivity(LoginAty.class);
				UserSession.clearLoginInfo();
				host.host.finish();
			} else {
				ToastUtils.showToast(mJsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
