/*
 * OkHttp callback loading TixianMingxiAty's records: both paths end the refresh and loading state,
 * and on status 1 the records are replaced by the tilist entries parsed into TixianRecords before
 * the adapter redraws.
 */
package com.ui.main4;

import android.util.Log;

import com.bean.TixianRecord;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TixianMingxiCallback extends StringCallback {
	final TixianMingxiAty activity;

	TixianMingxiCallback(TixianMingxiAty aty) {
		activity = aty;
	}

	/**
	 * On failure the existing records stay and are redrawn, then a network error toast appears.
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

		activity.listView.onRefreshComplete();
		activity.finishLoading();

		JSONObject mJsonObject;
		try {
			mJsonObject = new JSONObject(response);
			Log.e("info", "个人中心——提现明细" + mJsonObject);
			if (mJsonObject.optInt("status") == 1) {
				// Cleared only on status 1, so a failed status keeps the old records while an
				// empty tilist leaves the list empty.
				activity.records.clear();
				JSONArray array = mJsonObject.getJSONArray("tilist");
				if (array.length() > 0) {
					// Parsed into a local list first, so a missing field in any entry skips the
					// addAll and leaves records empty after the clear.
					List<TixianRecord> list = new ArrayList<TixianRecord>();
					for (int i = 0; i < array.length(); i++) {
						TixianRecord item = new TixianRecord();
						JSONObject obj = array.getJSONObject(i);
						item.setId(obj.getString("id"));
						item.setName(obj.getString("name"));
						item.setQian(obj.getString("qian"));
						item.setDdh(obj.getString("ddh"));
						item.setKahao(obj.getString("kahao"));
						item.setKai(obj.getString("kai"));
						item.setAddtime(obj.getString("addtime"));
						item.setChustatus(obj.getString("chustatus"));
						item.setJiaoyi(obj.getString("jiaoyi"));
						item.setChutime(obj.getString("chutime"));
						item.setUserid(obj.getString("userid"));
						list.add(item);
					}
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
