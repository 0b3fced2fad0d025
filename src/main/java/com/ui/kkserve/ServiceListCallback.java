/*
 * Parses the order list reply for MYkkseverAty. On status 1 it reads the "list" array, copies each
 * entry's fields into a new XCbean and appends it to the activity's orders. Any other status shows
 * the server's "msg" as a toast. Whether parsing succeeds or fails, and on network errors, the
 * pull-to-refresh spinner is stopped and the adapter is notified.
 */
package com.ui.kkserve;

import com.bean.XCbean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ServiceListCallback extends StringCallback {
	final MYkkseverAty activity;
	ServiceListCallback(MYkkseverAty activity) {
		this.activity = activity;
	}

	public void parseList(String response, int id) {
		try {
			JSONObject object = new JSONObject(response);
			if (object.optInt("status") == 1) {
				// getJSONArray and each getString throw when a key is missing. That ends the loop,
				// but beans added before the bad entry stay in orders.
				JSONArray list = object.getJSONArray("list");
				for (int i = 0; i < list.length(); i++) {
					XCbean bean = new XCbean();
					bean.setAddtime(list.getJSONObject(i)
							.getString("addtime"));
					bean.setId(list.getJSONObject(i).getString(
							"id"));
					bean.setTitle(list.getJSONObject(i)
							.getString("title"));
					bean.setDdh(list.getJSONObject(i)
							.getString("ddh"));
					bean.setUserid(list.getJSONObject(i)
							.getString("userid"));
					bean.setMoney(list.getJSONObject(i)
							.getString("money"));
					bean.setTimestamp(list.getJSONObject(i)
							.getString("timestamp"));
					bean.setSellername(list.getJSONObject(i)
							.getString("sellername"));
					bean.setNickname(list.getJSONObject(i)
							.getString("nickname"));
					// get(...).toString() accepts a number or boolean here as well as a string.
					bean.setIspinglun(list.getJSONObject(i)
							.get("ispinglun").toString());
					// Beans are appended, so a pull-down refresh must clear orders first, which
					// PullRefreshListener does.
					activity.orders.add(bean);
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				ToastUtils.showToast(object.getString("msg"));
			}
			activity.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This runs after the catch as well, so the spinner stops even when the body is not valid
		// JSON.
		activity.refreshList.onRefreshComplete();
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		activity.adapter.notifyDataSetChanged();
		activity.refreshList.onRefreshComplete();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		parseList(response, id);
	}

}
