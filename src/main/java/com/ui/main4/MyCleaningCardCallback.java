/*
 * OkHttp callback for MyCleaningCardAty's record load: both outcomes end the pull-to-refresh and
 * loading state, and on status 1 each cardinfo entry becomes a CleaningCardUseBean appended to
 * activity.records before the adapter redraws.
 */
package com.ui.main4;

import android.util.Log;

import com.bean.CleaningCardUseBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MyCleaningCardCallback extends StringCallback {
	final MyCleaningCardAty activity;

	MyCleaningCardCallback(MyCleaningCardAty aty) {
		activity = aty;
	}

	/**
	 * On failure the list is redrawn with the records it already holds and a network error toast
	 * is shown.
	 */
	@Override
	public void onError(Call call, Exception e, int id) {
		activity.adapter.notifyDataSetChanged();
		activity.listView.onRefreshComplete();
		activity.finishLoading();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {

		// Ended before parsing so refresh and loading stop even if the JSON is bad.
		activity.listView.onRefreshComplete();
		activity.finishLoading();

		JSONObject mJsonObject;
		try {
			mJsonObject = new JSONObject(response);
			Log.e("info", "个人中心——我的洗车卡" + mJsonObject);
			if (mJsonObject.optInt("status") == 1) {
				JSONArray array = mJsonObject.getJSONArray("cardinfo");
				if (array.length() > 0) {
					// Entries are parsed into a local list and appended only after all succeed, so
					// a missing field drops the whole batch instead of half of it.
					List<CleaningCardUseBean> list = new ArrayList<CleaningCardUseBean>();
					for (int i = 0; i < array.length(); i++) {
						CleaningCardUseBean item = new CleaningCardUseBean();
						JSONObject obj = array.getJSONObject(i);
						item.setId(obj.getString("id"));
						item.setAddtime(obj.getString("addtime"));
						item.setLicenseplate(obj.getString("licenseplate"));
						item.setSellername(obj.getString("sellername"));
						item.setShopid(obj.getString("shopid"));
						item.setUsename(obj.getString("usename"));
						item.setXcknum(obj.getString("xcknum"));
						item.setUserid(obj.getString("userid"));
						list.add(item);
					}
					// Appends rather than replaces; MyCleaningCardRefreshListener clears records
					// before each reload.
					activity.records.addAll(list);
				}
			} else {
				ToastUtils.showToast(mJsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.adapter.notifyDataSetChanged();
	}
}
