/*
 * Handles the address-list HTTP reply for Shop2adslistAty. Every path first hides the progress
 * indicator. When status is 1, the insuinfo array is parsed through AddressListTypeToken, appended
 * to the activity's addressList, and then the adapter is refreshed.
 */
package com.ui.shoping2;

import com.bean.Shop2addressBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class AdsListCallback extends StringCallback {
	
	final Shop2adslistAty activity;
	
	AdsListCallback(Shop2adslistAty a) {
		activity = a;
	}
	
	@Override
	public void onError(Call call, Exception e, int id) {
		activity.dismissProgress();
		activity.adapter.notifyDataSetChanged();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(final String response, final int id) {
		activity.dismissProgress();
		try {
			JSONObject json = new JSONObject(response);
			if (json.optInt("status") == 1) {
				com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
				// An empty insuinfo array skips parsing. Because addAll appends, entries from
				// earlier replies stay in the list.
				if (json.getJSONArray("insuinfo").length() > 0) {
					List<Shop2addressBean> list = gson.fromJson(
							json.getString("insuinfo"),
							new AddressListTypeToken(this).getType());
					activity.addressList.addAll(list);
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				activity.adapter.notifyDataSetChanged();
				// Any status other than 1 shows the server's msg text. A missing msg field throws
				// JSONException, which the catch below only prints.
				ToastUtils.showToast(json.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
}
