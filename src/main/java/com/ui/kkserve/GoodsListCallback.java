/*
 * Handles the goods list reply for kkserveAty2. It hides the progress indicator and parses the
 * JSON body, where status 1 means success. On success it appends the "info" array as beans to the
 * activity's grid list and refreshes the grid. Any other status refreshes the grid and shows the
 * server's "msg" as a toast.
 */
package com.ui.kkserve;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsListCallback extends StringCallback {
	final kkserveAty2 activity;
	GoodsListCallback(kkserveAty2 activity) {
		this.activity = activity;
	}

	public void parseList(String response, int id) {

		activity.dismissProgress();
		try {
			JSONObject object = new JSONObject(response);
			if (object.optInt("status") == 1) {
				Gson gson = new GsonBuilder().create();
				// The test searches the whole serialized text, so "info" appearing anywhere
				// passes, not only as a key.
				if (object.toString().contains("info")) {
					List list = 

							gson.fromJson(object.getString("info"),
									new GoodsListTypeToken(this).getType());
					// Items are appended; NavItemClickListener clears gridList before it loads
					// another category.
					activity.gridList.addAll(list);
				}
				activity.gridAdapter.notifyDataSetChanged();
			} else {
				activity.gridAdapter.notifyDataSetChanged();
				ToastUtils.showToast(object.getString("msg"));
			}
		} catch (JSONException e) {
			// A JSON error is only printed, and the grid keeps whatever it already held.
			e.printStackTrace();
		}
		

	}

	@Override
	public void onError(Call call, Exception e, int id) {
		activity.dismissProgress();
		activity.gridAdapter.notifyDataSetChanged();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		parseList(response, id);
	}

}
