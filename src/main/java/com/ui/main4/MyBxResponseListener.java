/*
 * Volley success handler that rebuilds MyBx's list: it hides progress, clears activity.items, and
 * on status 1 turns each entry of list into a ShopItem holding brand, owner name and session id.
 */
package com.ui.main4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.bean.ShopItem;
import com.util.ToastUtils;

class MyBxResponseListener implements Response.Listener<String> {
	final MyBx activity;

	MyBxResponseListener(MyBx bx) {
		activity = bx;
	}
	@Override
	public void onResponse(String aresponse) {
		
		JSONObject mJsonObject;
		
		activity.dismissProgress();
		try {
			// Cleared before parsing, so a non-1 status binds an empty list; a JSON error skips
			// the setAdapter call entirely.
			activity.items.clear();
			mJsonObject = new JSONObject(aresponse);
			if (mJsonObject.optInt("status") == 1) {
				JSONArray jsonArray = mJsonObject.getJSONArray("list");
				for (int i = 0; i < jsonArray.length(); i++) {
					ShopItem item = new ShopItem();
					item.setBrand(jsonArray.getJSONObject(i).getString("brand"));
					item.setName(jsonArray.getJSONObject(i).getString("ownername"));
					item.setSessionid(jsonArray.getJSONObject(i).getString("sessionid"));
					activity.items.add(item);
				}
			} else {
				ToastUtils.showToast(mJsonObject.getString("msg"));
			}
			activity.listView.setAdapter(new MyBxAdapter(this, activity,activity.items));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
