/*
 * Handles the version check for WelcomeActivity: it stores the server's version and download URL
 * on the activity and lets UpdateManager decide whether an update dialog is shown.
 */
package com.calvabex.hello;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.telrezo.UpdateManager;

class VersionResponseListener implements Response.Listener<String> {

	final WelcomeActivity activity;

	VersionResponseListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String arg0) {
		try {
			JSONObject jo = new JSONObject(arg0);
			if (jo.optInt("status") == 1) {
				JSONObject info = new JSONObject(jo.getString("versioninfo"));
				activity.versionName = info.getString("version");
				activity.updateUrl = info.getString("url");
				UpdateManager umManager = new UpdateManager(activity,
						activity.versionName, activity.updateUrl);
				// Every other path, including a bad status and a parse failure, continues with
				// getSignType, so startup only pauses when the update dialog is shown.
				if (umManager.hasNewVersion()) {
					umManager.showUpdateDialog();
				} else {
					activity.getSignType();
				}
			} else {

				activity.getSignType();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			activity.getSignType();
		}
	}

}
