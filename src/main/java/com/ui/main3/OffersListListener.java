/*
 * Handles the offer-list response for Main3listAty. It first empties the activity's priceList. On
 * status 1 it fills the list with one ShopItem per damageofferlist entry and installs a new
 * OffersAdapter on the list view; any other status shows the server's msg.
 */
package com.ui.main3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;
import com.bean.ShopItem;
import com.util.ToastUtils;

class OffersListListener implements Listener<String> {
	final Main3listAty activity;

	OffersListListener(Main3listAty activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			// Clearing happens before parsing, so a rejected response or a JSONException leaves no
			// fresh entries behind.
			activity.priceList.clear();
			JSONObject jsonObject = new JSONObject(response);
			int status = jsonObject.optInt("status");
			if (status == 1) {
				JSONArray dataArray = jsonObject
						.getJSONArray("damageofferlist");

				ShopItem shopItem = null;
				// Every field is read with getString, so a missing key throws a JSONException.
				// That leaves only the entries parsed so far in priceList and skips setting the
				// adapter.
				for (int i = 0; i < dataArray.length(); i++) {
					shopItem = new ShopItem();
					shopItem.setId(dataArray.getJSONObject(i).getString("id"));
					shopItem.setSellerName(dataArray.getJSONObject(i)
							.getString("sellername"));
					shopItem.setRepairSum(dataArray.getJSONObject(i)
							.getString("repairsum"));
					shopItem.setNote(dataArray.getJSONObject(i)
							.getString("note"));
					shopItem.setRepairHours(dataArray.getJSONObject(i)
							.getString("repairhours"));
					shopItem.setAddTime(dataArray.getJSONObject(i)
							.getString("addtime"));
					shopItem.setDiscount(dataArray.getJSONObject(i)
							.getString("discount"));
					shopItem.setPic(dataArray.getJSONObject(i).getString("pic"));
					shopItem.setDetail(dataArray.getJSONObject(i).getString(
							"detail"));
					shopItem.setCost(dataArray.getJSONObject(i).getString(
							"cost"));
					shopItem.setConsumption(dataArray.getJSONObject(i)
							.getString("consumption"));
					shopItem.setSellerId(dataArray.getJSONObject(i)
							.getString("sellerid"));
					activity.priceList.add(shopItem);
				}
				OffersAdapter adapter = new OffersAdapter(
						OffersListListener.this, activity, activity.priceList);
				activity.listView.setAdapter(adapter);

			} else {
				ToastUtils.showToast(jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This runs after success, after a non-1 status or after a caught JSONException, so each
		// of those outcomes hides the progress indicator.
		activity.dismissProgress();
	}
}
