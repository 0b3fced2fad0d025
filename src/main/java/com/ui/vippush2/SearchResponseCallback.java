/*
 * HTTP callback for a VipsearckAty search, created with a refresh flag that tells whether the
 * reply replaces or extends the results. A refresh clears the shared results list and resets page
 * to 0, then each adinfo entry becomes a ShopItem appended to that list. On status 1 it also swaps
 * the list's refresh listener to LoadMoreRefreshListener; otherwise the server msg is toasted.
 * Whenever the reply parses, a new VipListAdapter2 over the results list is set, after which the
 * progress and refresh indicators are ended.
 */
package com.ui.vippush2;


import com.app.kkcarApp;
import com.bean.ShopItem;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 class SearchResponseCallback extends StringCallback {
	private final boolean refresh;
	final VipsearckAty activity;

	SearchResponseCallback(VipsearckAty activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	public void handleSearchResult(String response, int id) {
		activity.dismissProgress();
		try {
			JSONObject json = new JSONObject(response);
			// Clearing happens before the status check, so a refreshing search that returns an
			// error status leaves the list empty.
			if (refresh) {
				activity.results.clear();
				activity.page = 0;
			}
			int status = json.optInt("status");
			if (status == 1) {
				JSONArray array = json.getJSONArray("adinfo");
				for (int i = 0; i < array.length(); i++) {
					ShopItem bean = new ShopItem();
					JSONObject o = array.getJSONObject(i);
					bean.setType(o.getString("type"));
					bean.setSellerName(o.getString("sellername"));
					bean.setId(o.getString("id"));
					bean.setNewPrice(o.getString("newprice"));
					bean.setOldPrice(o.getString("oldprice"));
					bean.setPic(o.getString("pic"));
					// juli is stored as the raw string; VipListAdapter2 and VipItemClickListener2
					// divide it by 1000 when they use it.
					bean.setDistance(o.getString("juli"));
					bean.setTitle(o.getString("title"));
					bean.setXichenum(o.getString("xichenum"));
					bean.setCounty(o.getString("county"));
					bean.setXcid(o.getString("xcid"));
					bean.setScore(o.getString("xichescore"));
					activity.results.add(bean);
				}
				kkcarApp.getInstance().refresh();
				// From here on, pulls on the list go to LoadMoreRefreshListener, whose pull-down
				// handler is empty.
				activity.resultList
						.setOnRefreshListener(new LoadMoreRefreshListener(SearchResponseCallback.this));
				
			} else {
				ToastUtils.showToast(json.getString("msg"));
			}
			// Built even on an error status, so the list shows whatever results holds after a
			// possible clear.
			VipListAdapter2 vipListAdapter = new VipListAdapter2(SearchResponseCallback.this, activity,
					activity.results);
			activity.resultList
					.getRefreshableView().setAdapter(vipListAdapter);
			vipListAdapter.notifyDataSetChanged();
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			// 内存不足时忽略本次结果
		}
		activity.dismissProgress();
		// Reached after a parsed reply, a caught JSONException or the caught OutOfMemoryError,
		// ending the pull animation in each of those cases.
		activity.resultList.onRefreshComplete();
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		activity.dismissProgress();
		activity.resultList.onRefreshComplete();
		ToastUtils.showNetworkError();
		
	}

	@Override
	public void onResponse(String response, int id) {
		handleSearchResult(response,id);
	}
}
