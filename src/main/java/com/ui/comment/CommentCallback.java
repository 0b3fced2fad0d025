/*
 * Handles the server reply to a comment upload: progress is stopped first, a status of 1 shows the
 * message and returns to the main screen while closing the order flow, and anything else re-shows
 * the submit button with the message.
 */
package com.ui.comment;

import android.view.View;

import com.app.kkcarApp;
import com.util.ToastUtils;
import com.calvabex.hello.MainActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommentCallback extends StringCallback {

	final CommentAty activity;

	CommentCallback(CommentAty commentAty) {
		activity = commentAty;
	}


	public void handleResponse(String string, int i) {
		activity.stopProgress();

		try {
			JSONObject responseJson = new JSONObject(string);
			if(responseJson.optInt("status") == 1)
			{
				ToastUtils.showToast(responseJson.getString("msg"));
				//上传成功后 返回主页
				activity.openActivity(MainActivity.class);
				activity.finish();
                kkcarApp.getAppManager().finishOrderFlowActivities();
			}
			else
			{
			    // The button was hidden by SubmitClickListener; showing it again allows a retry.
			    activity.uploadButton.setVisibility(View.VISIBLE);

				ToastUtils.showToast(responseJson.getString("msg"));

			}
		} catch (JSONException e) {
			// Unparseable JSON or a missing msg field lands here after progress has stopped.
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e, int i) {
		activity.stopProgress();
		activity.uploadButton.setVisibility(View.VISIBLE);
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String arg0, int arg1) {
		handleResponse(arg0, arg1);

	}
}
