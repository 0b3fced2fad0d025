/*
 * Stores, checks and clears login details in the shared_login_file preferences, through
 * SharedPrefsUtils.
 */
package com.util;

import com.app.kkcarApp;
import com.bean.UserInfo;

public class UserSession {
	/**
	 * A null UserInfo writes empty strings for all four keys instead of removing them.
	 */
	public static void saveLoginInfo(UserInfo theUserInfo) {
		SharedPrefsUtils.savePrefs(
				"shared_login_file",
				"shared_key_name",
				theUserInfo == null ? "" : theUserInfo.memberName,
				"shared_key_edit_upsw_name",
				theUserInfo == null ? "" : theUserInfo.password,
				"shared_phone",
				theUserInfo == null ? "" : theUserInfo.phone,
				"shared_key_token",
				theUserInfo == null ? "" : theUserInfo.token);
	}

	/**
	 * Login state is judged only by the stored password value.
	 */
	public static boolean isLoggedIn() {
		return !StringUtils.isEmpty((CharSequence) SharedPrefsUtils.getPref(
				"shared_login_file", "shared_key_edit_upsw_name"));
	}
	
	/**
	 * Mode 0 is MODE_PRIVATE; the default preferences file is wiped as well.
	 */
	public static void clearLoginInfo() {
		kkcarApp.appContext.getSharedPreferences("shared_login_file", 0).edit()
				.clear().commit();
		SharedPrefsUtils.clearDefaultPrefs();
	}
}
