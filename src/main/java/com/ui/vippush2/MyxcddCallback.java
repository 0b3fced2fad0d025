/*
 * HTTP string callback that parses the order-list reply for MyxcddAty. On status 1 each entry of
 * the list array becomes an XCbean appended to the activity's orderList, and a new MyxcddAdapter
 * is set on the pull-to-refresh list; any other status shows the server's msg as a toast. A reply
 * that parses and one that fails with JSONException both end with onRefreshComplete, as does a
 * network error.
 */
package com.ui.vippush2;


import com.bean.XCbean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 class MyxcddCallback extends StringCallback {
	final MyxcddAty activity;

	MyxcddCallback(MyxcddAty activity) {
		this.activity = activity;
	}

	/**
	 * Entries are only appended here; orderList is not cleared, so a reload that does not empty it
	 * first shows earlier orders again.
	 */
	public void handleListResponse(String response, int id) {
		try {
			JSONObject json = new JSONObject(response);
			int status = json.optInt("status");
			if (status == 1) {
				JSONArray array = json.getJSONArray("list");
				for (int i = 0; i < array.length(); i++) {
					XCbean bean = new XCbean();
					// getString throws JSONException on a missing key, which leaves the loop;
					// beans already added stay in orderList and no new adapter is set.
					bean.setAddtime(array.getJSONObject(i).getString("addtime"));
					bean.setId(array.getJSONObject(i).getString("id"));
					bean.setTitle(array.getJSONObject(i).getString("title"));
					bean.setDdh(array.getJSONObject(i).getString("ddh"));
					bean.setUserid(array.getJSONObject(i).getString("userid"));
					bean.setMoney(array.getJSONObject(i).getString("money"));
					bean.setTimestamp(array.getJSONObject(i).getString(
							"timestamp"));
					bean.setSellername(array.getJSONObject(i).getString(
							"sellername"));
					bean.setNickname(array.getJSONObject(i).getString("nickname"));
					// get(...).toString() accepts either a JSON number or a string, so both 0 and
					// "0" become "0" for the adapter's button check.
					bean.setIspinglun(array.getJSONObject(i).get("ispinglun")
							.toString());
					activity.orderList.add(bean);
				}
				MyxcddAdapter adapter = new MyxcddAdapter(MyxcddCallback.this, activity,
						activity.orderList);
				activity.listView
						.getRefreshableView().setAdapter(adapter);

			} else {
				ToastUtils.showToast(json.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after both a parsed reply and a caught JSONException, so the pull indicator stops
		// in either case.
		activity.listView.onRefreshComplete();
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		// A network failure stops the refresh indicator before showing the error toast.
		activity.listView.onRefreshComplete();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		handleListResponse(response, id);
	}
}
