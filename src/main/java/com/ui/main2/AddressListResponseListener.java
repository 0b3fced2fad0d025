/*
 * Parses the address-list reply: on status 1 it rebuilds the activity's addresses from the
 * insuinfo array and installs a new adapter, otherwise it toasts the server's msg field.
 */
package com.ui.main2;

import com.android.volley.Response;
import com.bean.ShopItem;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddressListResponseListener implements Response.Listener<String> {

	final SelsectaddressAty addressActivity;

	AddressListResponseListener(SelsectaddressAty addressActivity) {
		this.addressActivity = addressActivity;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject obj = new JSONObject(response);
			if (obj.optInt("status") == 1) {
				// Cleared first so a repeated load replaces the list rather than appending to it.
				addressActivity.addresses.clear();
				JSONArray items = obj.getJSONArray("insuinfo");
				for (int i = 0; i < items.length(); i++) {
					JSONObject temp = items.getJSONObject(i);
					ShopItem item = new ShopItem();
					item.setId(temp.getString("id"));
					item.setName(temp.getString("name"));
					item.setPhone(temp.getString("phone"));
					// A missing key throws and ends the loop; items added so far stay in
					// addresses, but no new adapter is set.
					item.setDetail(temp.getString("detail"));
					addressActivity.addresses.add(item);
				}
				addressActivity.adapter = new AddressListAdapter(this, addressActivity,
						addressActivity.addresses);
				addressActivity.listView.setAdapter(addressActivity.adapter);
			} else {
				ToastUtils.showToast(obj.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached on every path, including a JSON error, so the progress indicator always closes.
		addressActivity.dismissProgress();
	}

}
