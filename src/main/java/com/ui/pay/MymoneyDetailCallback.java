/*
 * Handles the reply to the coin-detail request. A status of 1 parses the "list" array, appends it
 * to the activity's records, stores the last record's id in lastId and binds a fresh adapter. Any
 * other status shows the reply's msg as a toast when records exist, or the empty-history view when
 * none do. A network error stops the refresh and shows a network-error toast.
 */
package com.ui.pay;

import android.view.View;

import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取我的金币明细
 */
class MymoneyDetailCallback extends StringCallback {
	
	final MymoneydetailAty aty;
	
	MymoneyDetailCallback(MymoneydetailAty aty) {
		this.aty = aty;
	}
	
	/**
	 * On status 1 the parsed list is appended to aty.records and a new adapter is bound. Otherwise the
	 * empty-history view replaces the list, unless records are already shown.
	 */
	public void parseResponse(String response, int id) {
		// The refresh indicator is stopped before parsing, so it also stops when the JSON is
		// malformed or the status is not 1.
		aty.listView.onRefreshComplete();
		try {
			JSONObject json = new JSONObject(response);
			int status = json.optInt("status");
			if (status == 1) {
				com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
				aty.records.addAll(gson.<java.util.List<com.bean.MyjyjlBean>>fromJson(
						json.getString("list"),
						new MyjyjlListType(this)
								.getType()));
				// records keeps growing across calls, so lastId is the id of the last record over
				// all responses so far. It needs at least one record, or get(-1) throws.
				aty.lastId = aty.records.get(aty.records.size() - 1).getId();
				// A new adapter over the whole shared records list replaces the old one on every
				// successful response.
				MymoneyDetailAdapter adapter = new MymoneyDetailAdapter(this, aty,
						aty.records);
				aty.listView.getRefreshableView().setAdapter(adapter);
			} else {
				//查到尾了
				if(aty.records.size()>0){
					String msg = json.getString("msg");
					ToastUtils.showToast(msg);
				}else{
					aty.findViewById(R.id.mymoneyde_jl).setVisibility(View.VISIBLE);
					aty.listView.setVisibility(View.GONE);
				}
				
			}
		} catch (JSONException e) {
			// JSON errors are only printed. The refresh has already completed, and the list keeps
			// what it showed.
			e.printStackTrace();
		}

	}

	@Override
	public void onError(Call call, Exception e, int id) {
		aty.listView.onRefreshComplete();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		// Both success and failure statuses go through parseResponse.
		parseResponse(response, id);

	}

}
