/*
 * Handles the rating submission reply and hides the progress indicator on Vipspeedaty first. The
 * server's msg is toasted on both branches, and only status 1 then opens MainActivity and finishes
 * the rating page. JSON errors are only printed.
 */
package com.ui.main1;

import com.android.volley.Response.Listener;
import com.calvabex.hello.MainActivity;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价页面的服务器端响应
 * 
 */
class VipSpeedResponse implements Listener<String> {

	// 父类监听器
	final VipSpeedSubmitListener listener;

	VipSpeedResponse(VipSpeedSubmitListener aty) {
		this.listener = aty;
	}

	@Override
	public void onResponse(String response) {
		listener.speedAty.dismissProgress();

		try {

			JSONObject res = new JSONObject(response);
			if (1 == res.optInt("status")) {
				ToastUtils.showToast(res.getString("msg"));
				listener.speedAty.openActivity(MainActivity.class);
				listener.speedAty.finish();
			} else {
				ToastUtils.showToast(res.getString("msg"));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {

		}
	}
}
