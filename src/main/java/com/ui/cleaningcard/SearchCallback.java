/*
 * Parses the OkHttp search reply for VipsearckAty into ShopItem rows appended to the activity's
 * results, then rebuilds the list adapter and ends the refresh animation. A refresh search first
 * empties results and resets page to 0, so later pages accumulate on top of it. A successful
 * search replaces the list's refresh listener with SearchLoadMoreListener. A network error only
 * closes the progress and refresh states and shows a network toast.
 */
package com.ui.cleaningcard;

import android.util.Log;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchCallback extends StringCallback {
	SearchCallback(VipsearckAty vipsearckAty, boolean b) {
		
		this.activity=vipsearckAty;
		this.refresh=b;
	}

	final VipsearckAty activity;
	private final boolean refresh;

	public void parseResponse(String response, int id) {
		activity.dismissProgress();
		try {
			JSONObject json = new JSONObject(response);
			Log.e("info", "洗车卡洗车——搜索" + json);
			// The reset happens before status is checked, so a refresh that returns an error still
			// empties the list.
			if (refresh) {
				activity.results.clear();
				activity.page = 0;
			}
			if (json.optInt("status") == 1) {
				JSONArray array = json.getJSONArray("sellera");
				Log.e("info", "洗车卡洗车——搜索size" + array.length());
				for (int i = 0; i < array.length(); i++) {
					ShopItem seller = new ShopItem();
					JSONObject sellerObj = array.getJSONObject(i);
					seller.setType(sellerObj.getString("type"));
					seller.setSellerName(sellerObj.getString("sellername"));
					seller.setId(sellerObj.getString("id"));
					seller.setNewPrice(sellerObj.getString("newprice"));
					seller.setOldPrice(sellerObj.getString("oldprice"));
					seller.setPic(sellerObj.getString("pic"));
					seller.setDistance(sellerObj.getString("juli"));
					seller.setTitle(sellerObj.getString("title"));
					seller.setSalesCount(sellerObj.getString("xichenum"));
					seller.setCounty(sellerObj.getString("county"));
					seller.setShopId(sellerObj.getString("xcid"));
					seller.setRating(sellerObj.getString("xichescore"));
					activity.results.add(seller);
				}
				// The app instance is told the shop list is loaded once all rows of this page are
				// added.
				kkcarApp.getInstance().onShopListLoaded();
				activity.resultList
						.setOnRefreshListener(new SearchLoadMoreListener(this));
			} else {
				ToastUtils.showToast(json.getString("msg"));
			}
			// A new adapter is built over the same results list for every parsed reply, whether or
			// not the status was 1.
			BaseListAdapter adapter = new SearchResultAdapter(this,
					activity, activity.results);
			activity.resultList.getRefreshableView().setAdapter(adapter);
			adapter.notifyDataSetChanged();

		} catch (JSONException e) {
			// A malformed reply still rebinds whatever rows were parsed before the failure.
			e.printStackTrace();
			BaseListAdapter adapter = new SearchResultAdapter(this,
					activity, activity.results);
			activity.resultList.getRefreshableView().setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}catch (OutOfMemoryError e) {
			
		}
		activity.dismissProgress();
		activity.resultList.onRefreshComplete();
	}

	@Override
	public void onError(Call arg0, Exception arg1, int arg2) {
		activity.dismissProgress();
		activity.resultList.onRefreshComplete();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		parseResponse(response, id);
	}

}
