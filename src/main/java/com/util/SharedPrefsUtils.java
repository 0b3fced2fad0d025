/*
 * Reads and writes string values in private SharedPreferences files, using a file named default
 * when no file name is given.
 */
package com.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.kkcarApp;

public class SharedPrefsUtils {

	public static String getDefaultPref(String name) {
		return getPref(null, name);
	}

	public static String getPref(String fileName, String name) {
		SharedPreferences pref = null;
		if (fileName == null) {
			pref = kkcarApp.appContext.getSharedPreferences("default", Context.MODE_PRIVATE);
		} else {
			pref = kkcarApp.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		}
		// A missing key yields null.
		return pref.getString(name, null);
	}
	
	public static void clearDefaultPrefs() {
		kkcarApp.appContext.getSharedPreferences("default", Context.MODE_PRIVATE).edit().clear().commit();
	}

	/**
	 * args[0] is the file name, or null for default, followed by key-value pairs. An odd number of
	 * trailing arguments makes args[i + 1] throw before anything is committed. commit writes
	 * synchronously.
	 */
	public static void savePrefs(String... args) {
		SharedPreferences pref = null;
		if (args[0] == null) {
			pref = kkcarApp.appContext.getSharedPreferences("default", Context.MODE_PRIVATE);
		} else {
			pref = kkcarApp.appContext.getSharedPreferences(args[0], Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor edit = pref.edit();
		for (int i = 1; i < args.length; i+=2) {
			edit.putString(args[i], args[i + 1]);
		}
		edit.commit();
	}
}
