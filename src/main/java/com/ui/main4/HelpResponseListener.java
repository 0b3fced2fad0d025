/*
 * Volley success handler for the help request: it hides HelpAty's progress indicator, then on
 * status 1 renders the returned help HTML in its WebView, and otherwise toasts the server's msg.
 */
package com.ui.main4;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.util.ToastUtils;

class HelpResponseListener implements Response.Listener<String> {
	final HelpAty activity;
	HelpResponseListener(HelpAty aty) {
		activity = aty;
	}

	@Override
	public void onResponse(String response) {
		JSONObject mJsonObject;
		// Dismissed before parsing, so the indicator goes away even when the reply is not valid
		// JSON.
		activity.dismissProgress();
		try {
			mJsonObject = new JSONObject(response);
			if (mJsonObject.optInt("status") == 1) {
				String data = mJsonObject.getString("help").toString();
				activity.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
			} else {
				ToastUtils.showToast(mJsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
