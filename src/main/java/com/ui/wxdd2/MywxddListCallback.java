/*
 * Handles the order-list page response. On status 1 it parses the "list" array into WxddBean
 * objects, appends them to the activity's orderList, moves lastId to the last order and binds a
 * fresh adapter. Any other status shows the server's "msg".
 */
package com.ui.wxdd2;

import android.widget.ListView;

import com.google.gson.GsonBuilder;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class MywxddListCallback extends StringCallback {
	final MywxddAty activity;

	MywxddListCallback(MywxddAty activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		// Ends the refresh gesture so the list can be pulled again after a network failure.
		activity.refreshList.onRefreshComplete();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(String response, int id){
		try {
			JSONObject obj = new JSONObject(response);
			int status = obj.optInt("status");
			if (status == 1) {
				com.google.gson.Gson gson = new GsonBuilder().create();
				// The TypeToken subclass carries the generic List<WxddBean> type, which Gson needs
				// in order to build typed elements.
				Type t = new WxddListTypeToken(this).getType();
				// This response's list is appended to orderList (a pull-down clears it first), and
				// lastId follows its last element.
				activity.orderList.addAll(gson.fromJson(obj.getString("list"), t));
				if (activity.orderList.size() > 0) {
					activity.lastId = activity.orderList.get(activity.orderList.size() - 1).getId();
				}
				// A new adapter is set for every page, so the list view redraws from the full
				// accumulated orderList.
				WxddListAdapter adapter = new WxddListAdapter(this, activity, activity.orderList);
				ListView listView = activity.refreshList.getRefreshableView();
				listView.setAdapter(adapter);
			} else {
				ToastUtils.showToast(obj.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached after success, a server error and malformed JSON alike, so the refresh gesture
		// stops once any response arrives.
		activity.refreshList.onRefreshComplete();
	}
}
