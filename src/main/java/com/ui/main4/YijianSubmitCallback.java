/*
 * OkHttp callback for YijianSubmitListener's post: progress is hidden in both outcomes; status 1
 * toasts msg, opens MainActivity and finishes YijianAty, and any other status only toasts msg.
 */
package com.ui.main4;

import com.calvabex.hello.MainActivity;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class YijianSubmitCallback extends StringCallback {
	final YijianSubmitListener listener;

	YijianSubmitCallback(YijianSubmitListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResponse(String response, int id) {
		
		
		listener.activity.dismissProgress();
		JSONObject mJsonObject;
		try {
			mJsonObject = new JSONObject(response);
			if (mJsonObject.optInt("status") == 1) {
				ToastUtils.showToast(mJsonObject.getString("msg"));
				listener.activity.openActivity(MainActivity.class);
				listener.activity.finish();
			} else {
				ToastUtils.showToast(mJsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A transport failure only hides progress and shows a network error toast, leaving the form as
	 * entered.
	 */
	@Override
	public void onError(Call call, Exception e, int id) {
		listener.activity.dismissProgress();
		ToastUtils.showNetworkError();
	}

}
