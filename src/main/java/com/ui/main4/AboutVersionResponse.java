/*
 * Handles the reply to a version check. It reads a version string and a URL from a JSON string
 * held under "versioninfo" and stores them in two static fields of AboutAty. UpdateManager then
 * compares them: a newer version sets the version text and shows a forced update dialog, and
 * otherwise the text shows a different fixed message.
 */
package com.ui.main4;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.telrezo.UpdateManager;

class AboutVersionResponse
    implements Response.Listener<String> {

    AboutVersionResponse(AboutAty aboutaty)
    {
        activity = aboutaty;
    }

    @Override
    public void onResponse(String s)
    {
        try {
            JSONObject json = new JSONObject(s);
            // "versioninfo" holds a JSON string rather than an object, so it is parsed a second
            // time.
            JSONObject versionInfo = new JSONObject(json.getString("versioninfo"));
            AboutAty.appTitle  = versionInfo.getString("version");
            AboutAty.aboutTitle = versionInfo.getString("url");
        } catch (JSONException e) {
            // If parsing fails, the static fields keep their earlier values and the update check
            // below still runs with them.
            e.printStackTrace();
        }

        final UpdateManager updateHelper = new UpdateManager(activity, AboutAty.appTitle, AboutAty.aboutTitle);
        if (updateHelper.hasNewVersion()) {
            activity.versionText.setText("\u53ef\u66f4\u65b0");
            updateHelper.showForceUpdateDialog();
        } else {
            activity.versionText.setText("\u5f53\u524d\u662f\u6700\u65b0");
        }
    }

    final AboutAty activity;
}
