/*
 * Turns the card-list reply into ShopInfo objects stored on the app-wide kkcarApp instance, then
 * opens LocationAty2. On a status other than 1 it shows the server's msg instead. The progress
 * dialog is closed after either path, and also after a caught JSONException.
 */
package com.ui.cleaningcard;

import com.android.volley.Response;
import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.ui.main1.LocationAty2;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CleaningListResponseListener implements Response.Listener<String>{


	CleaningListResponseListener(CleaningListLocationListener cleaningListLocationListener) {
		
		this.parent=cleaningListLocationListener;
	}

	final CleaningListLocationListener parent;
	@Override
	public void onResponse(String response) {
		try {
			// 获取返回信息
			JSONObject result = new JSONObject(response);
			if (result.optInt("status") == 1) {
				JSONArray data = result.getJSONArray("sellera");
				// Each seller becomes one ShopInfo. Its distance is wrapped as text, so a juli of
				// "350" gives "距离350米". Its coordinates are parsed to doubles and its type is set
				// to "1".
				for (int i = 0; i < data.length(); i++) {
					ShopInfo shop = new ShopInfo();
					shop.setPic(data.getJSONObject(i).getString("pic"));
					shop.setName(data.getJSONObject(i).getString("sellername"));
					shop.setDistance("距离"
							+ data.getJSONObject(i).getString("juli") + "米");
					shop.setLatitude(Double.parseDouble(data.getJSONObject(i)
							.getString("latitude")));
					shop.setLongitude(Double.parseDouble(data.getJSONObject(i)
							.getString("longitude")));
					shop.setPhone(data.getJSONObject(i).getString("phone"));
					shop.setScore(data.getJSONObject(i).getString("xichescore"));
					shop.setPrice(data.getJSONObject(i).getString("newprice"));
					shop.setType("1");
					// Shops are appended one at a time, so a JSON failure partway through leaves
					// the earlier ones added and skips opening LocationAty2.
					kkcarApp.getInstance().addShopInfo(shop);
				}
				parent.activity.openActivity(LocationAty2.class);
			} else {
				ToastUtils.showToast(result.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}catch(OutOfMemoryError error){
			
		}
		parent.activity.dismissProgress();
	
	}

}
