/*
 * Handles one page of the comment request for the comment screen. A status of 1 appends the parsed
 * records to the activity's shared comment list, and any other status shows the server message.
 * Either way the adapter is refreshed and the pull-to-refresh spinner is stopped. A network
 * failure takes the error path, which also stops the spinner and refreshes the adapter.
 */
package com.ui.kkserve;

import com.bean.Shop2evaBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommentListCallback extends StringCallback {
	final kkserveCommentAty activity;

	CommentListCallback(kkserveCommentAty activity) {
		this.activity = activity;
	}

	/**
	 * Called from onResponse; a JSONException is only printed, so the list keeps whatever was
	 * added before the failure.
	 */
	public void parseResponse(String response, int id) {
		activity.listView.onRefreshComplete();
		try {
			JSONObject json = new JSONObject(response);

			int status = json.optInt("status");
			if (status == 1) {

				Gson gson = new GsonBuilder().create();
				// An empty info array adds nothing but still reaches the adapter refresh;
				// getJSONArray throws if info is missing or not an array, landing in the catch.
				if (json.getJSONArray("info").length() > 0) {
					List<Shop2evaBean> records = gson
							.fromJson(json.getString("info"),
									new CommentListTypeToken(this).getType());
					// Records are appended, never replaced; a pull-down reload clears the list in
					// the refresh listener before requesting again.
					activity.comments.addAll(records);
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				activity.adapter.notifyDataSetChanged();
				ToastUtils.showToast(json.getString("msg"));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		activity.listView.onRefreshComplete();
	}

	@Override
	public void onError(Call arg0, Exception arg1, int arg2) {
		activity.listView.onRefreshComplete();
		activity.adapter.notifyDataSetChanged();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String arg0, int arg1) {
		parseResponse(arg0, arg1);
	}

}
