/*
 * Handles the finish-repair reply. Progress is dismissed first. Status 1 shows the server message
 * and opens the comment screen for this order, while any other status only shows the message.
 */
package com.ui.wxdd2;

import android.os.Bundle;

import com.ui.comment.CommentAty;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OverResultCallback extends StringCallback {
	final OverConfirmListener parent;

	OverResultCallback(OverConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		// Network failures end the progress indicator and show a generic error toast.
		parent.parent.callback.activity.dismissProgress();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(String response, int id){
		try {
			parent.parent.callback.activity.dismissProgress();
			JSONObject obj = new JSONObject(response);
			int status = obj.optInt("status");
			if (status == 1) {
				ToastUtils.showToast(obj.getString("msg"));
				parent.parent.callback.activity.dismissProgress();
				Bundle bundle1 = new Bundle();
				// The comment screen receives type "2" and the order number read from ddhView,
				// which WxdddeDetailCallback filled from the bean.
				bundle1.putString("type", "2");
				bundle1.putString("ddh", parent.parent.callback.activity.ddhView.getText().toString());
				parent.parent.callback.activity.openActivity(CommentAty.class, bundle1);
			} else {
				ToastUtils.showToast(obj.getString("msg"));
			}
		} catch (JSONException e) {
			// Malformed JSON is only logged; progress was already dismissed at the top of the try
			// block, so the screen is not left blocked.
			e.printStackTrace();
		}
	}
}
