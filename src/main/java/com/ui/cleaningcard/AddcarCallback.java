/*
 * Handles the server reply to the add-vehicle request for the car-wash card. On status 1 it blanks
 * both the activity's stored strings and the edit boxes, returns result 1 and closes the screen.
 * On any other status it shows the server's msg instead. Both a parsed reply and a network error
 * close the progress dialog first.
 */
package com.ui.cleaningcard;

import android.util.Log;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class AddcarCallback extends StringCallback{


	AddcarCallback(AddcarAty addcarAty) {
		
		activity=addcarAty;
	}

	final AddcarAty activity;

	public void parseResponse(String response, int id) {
		activity.dismissProgress();// 关闭进度框
		try {
			JSONObject json = new JSONObject(response);
			Log.e("info", "洗车卡洗车——添加车辆信息:" + json);
			// Only status 1 counts as success; a missing status reads as 0 through optInt.
			if (json.optInt("status") == 1) {
				activity.username = "";
				activity.licensePlate = "";
				activity.carName = "";
				activity.mobile = "";
				activity.nameEdit.setText("");
				activity.carNumEdit.setText("");
				activity.carTypeEdit.setText("");
				activity.phoneEdit.setText("");
				activity.setResult(1);
				activity.finish();
				ToastUtils.showToast("添加成功！");

			} else {
				ToastUtils.showToast(json.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		activity.dismissProgress();// 关闭进度框
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		parseResponse(response, id);
	
	}
	

}
