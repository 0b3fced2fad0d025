/*
 * Parses a shop listing reply into ShopItem entries appended to ShopAllAty's shops list, then
 * refreshes the adapter and ends the list view's refresh state. Up to three arrays are read in
 * order: xiche, fuwu and shangcheng. Each array is mapped from its own field names, and each
 * item's type is set to the name of its array. A status other than 1 shows the server's msg
 * instead.
 */
package com.ui.vippush2;

import com.bean.ShopItem;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ShopListCallback extends StringCallback {
	final ShopAllAty activity;

	ShopListCallback(ShopAllAty activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Call arg0, Exception arg1, int arg2) {
		// On failure the adapter is still notified, so the list redraws the shops it already
		// holds.
		activity.listView.stopRefresh();
		activity.adapter.notifyDataSetChanged();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String str, int paramInt) {
		try {
			JSONObject jsonObject = new JSONObject(str);
			if (jsonObject.optInt("status") == 1) {
				// This test is a substring match on the whole reply text, so it also passes when
				// xiche appears in any other key or value; getJSONArray then throws, which skips
				// the arrays after it.
				if (jsonObject.toString().contains("xiche")) {
					JSONArray jsonArray = jsonObject.getJSONArray("xiche");
					for (int i = 0; i < jsonArray.length(); i++) {
						ShopItem localShopItem = new ShopItem();
						localShopItem.setId(jsonArray.getJSONObject(i).getString("xcid"));
						localShopItem.setTitle(jsonArray.getJSONObject(i).getString("title"));
						localShopItem.setPic(jsonArray.getJSONObject(i).getString("pic"));
						localShopItem.setOldPrice(jsonArray.getJSONObject(i).getString("oldprice"));
						localShopItem.setNewPrice(jsonArray.getJSONObject(i).getString("newprice"));
						localShopItem.setType("xiche");
						activity.shops.add(localShopItem);
					}
				}
				if (jsonObject.toString().contains("fuwu")) {
					JSONArray jsonArray = jsonObject.getJSONArray("fuwu");
					for (int i = 0; i < jsonArray.length(); i++) {
						ShopItem localShopItem = new ShopItem();
						// fuwu items read id, name, img and nowprice, where xiche items read xcid,
						// title, pic and newprice.
						localShopItem.setId(jsonArray.getJSONObject(i).getString("id"));
						localShopItem.setTitle(jsonArray.getJSONObject(i).getString("name"));
						localShopItem.setPic(jsonArray.getJSONObject(i).getString("img"));
						localShopItem.setOldPrice(jsonArray.getJSONObject(i).getString("oldprice"));
						localShopItem.setNewPrice(jsonArray.getJSONObject(i).getString("nowprice"));
						localShopItem.setType("fuwu");
						activity.shops.add(localShopItem);
					}
				}
				if (jsonObject.toString().contains("shangcheng")) {
					JSONArray jsonArray = jsonObject.getJSONArray("shangcheng");
					for (int i = 0; i < jsonArray.length(); i++) {
						ShopItem localShopItem = new ShopItem();
						localShopItem.setId(jsonArray.getJSONObject(i).getString("id"));
						localShopItem.setTitle(jsonArray.getJSONObject(i).getString("title"));
						localShopItem.setPic(jsonArray.getJSONObject(i).getString("pic"));
						localShopItem.setOldPrice(jsonArray.getJSONObject(i).getString("oldprice"));
						localShopItem.setNewPrice(jsonArray.getJSONObject(i).getString("nowprice"));
						localShopItem.setType("shangcheng");
						activity.shops.add(localShopItem);
					}
				}
			} else {
				ToastUtils.showToast(jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// shops is only appended to here; nothing in this callback clears it.
		activity.adapter.notifyDataSetChanged();
		activity.listView.stopRefresh();
	}
}
