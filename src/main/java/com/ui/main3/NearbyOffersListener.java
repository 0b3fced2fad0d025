/*
 * Parses the nearby-offers response requested by NearbyOffersRequest. On status 1 it replaces the
 * app-wide shop list with one ShopInfo per damageofferlist entry and opens LocationAty; any other
 * status shows the server's msg as a toast.
 */
package com.ui.main3;

import com.android.volley.Response.Listener;
import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.ui.main1.LocationAty;
import com.util.ToastUtils;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NearbyOffersListener implements Listener<String> {
	final ListLocateListener owner;

	NearbyOffersListener(ListLocateListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String response) {

		try {
			JSONObject jsonObject = new JSONObject(response);
			int status = jsonObject.optInt("status");
			if (status == 1) {
				JSONArray dataArray = jsonObject
						.getJSONArray("damageofferlist");
				ShopInfo shopinfo = null;
				// The list is cleared before the loop, so it holds only this response's shops, and
				// is left empty when the array is empty.
				kkcarApp.getInstance().clearShops();
				for (int i = 0; i < dataArray.length(); i++) {
					shopinfo = new ShopInfo();
					String dis = dataArray.getJSONObject(i).getString("juli");
					DecimalFormat df = new DecimalFormat("######0.00");
					// distance comes in metres, shown in kilometres
					double juli = Double.parseDouble(dis) / 1000;
					shopinfo.setPic(dataArray.getJSONObject(i).getString("pic"));
					shopinfo.setSellerName(dataArray.getJSONObject(i)
							.getString("sellername"));
					// Example: juli "1234" becomes 1.234 km and is formatted as 1.23, so the text
					// reads 距离1.23千米.
					shopinfo.setDistanceText("距离" + df.format(juli) + "千米");
					// Coordinates are set only when latitude is non-empty, and longitude is read
					// only inside this check.
					if (!dataArray.getJSONObject(i).getString("latitude")
							.equals("")) {
						shopinfo.setLatitude(Double.parseDouble(dataArray
								.getJSONObject(i).getString("latitude")));
						shopinfo.setLongitude(Double.parseDouble(dataArray
								.getJSONObject(i).getString("longitude")));
					}
					shopinfo.setCost(dataArray.getJSONObject(i)
							.getString("cost"));
					shopinfo.setType("2");
					shopinfo.setRemark(" ");
					kkcarApp.getInstance().addShop(shopinfo);
				}
				owner.listActivity.dismissProgress();
				owner.listActivity.openActivity(LocationAty.class);
			} else {
				ToastUtils.showToast(jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This line is reached after success, after a non-1 status, or after a caught
		// JSONException, so the progress indicator is dismissed in each of those cases.
		owner.listActivity.dismissProgress();
	}

}
