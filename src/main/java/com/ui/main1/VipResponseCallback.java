/*
 * Handles the VIP lookup reply: progress is dismissed first, then on status 1 the app-wide shop
 * list is cleared and refilled with one type "1" ShopInfo per adinfo entry, and LocationAty2 is
 * opened to show them. Status 0 shows the server's msg; other statuses do nothing visible. A
 * caught JSON error or OutOfMemoryError can leave the list partly filled without opening the map.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.app.kkcarApp;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.bean.ShopInfo;
import com.util.ToastUtils;

class VipResponseCallback implements Response.Listener<String>{
	final VipBuyClickListener owner;
	VipResponseCallback(VipBuyClickListener owner){
		this.owner=owner;
	}

	

		@Override
		public void onResponse(String jsonString) {
			owner.shop.dismissProgress();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				int status = jsonObject.optInt("status");
				if (status == 1) {
						kkcarApp.getInstance().clearShopList();
						JSONArray ar=jsonObject.getJSONArray("adinfo");
						for(int i=0;i<ar.length();i++)
						{
							ShopInfo shopInfo=new ShopInfo();
							// juli is divided by 1000 and shown with two decimals before 千米, e.g.
							// "1534" gives 1.534, formatted as 距离1.53千米.
							double local=Double.parseDouble(ar.getJSONObject(i).getString("juli"))/1000;
							DecimalFormat df=new DecimalFormat("######0.00");
							shopInfo.setPic(ar.getJSONObject(i).getString("pic"));
							shopInfo.setName(ar.getJSONObject(i).getString("sellername"));
							shopInfo.setDistance("距离"+df.format(local)+"千米");
							shopInfo.setLatitude(Double.parseDouble(ar.getJSONObject(i).getString("latitude")));
							shopInfo.setLongitude(Double.parseDouble(ar.getJSONObject(i).getString("longitude")));
							shopInfo.setPhone(ar.getJSONObject(i).getString("phone"));
							shopInfo.setCost(ar.getJSONObject(i).getString("cost"));
							shopInfo.setNowPrice(ar.getJSONObject(i).getString("nowprice"));
							shopInfo.setType("1");
							owner.shop.app.addShopInfo(shopInfo);
						}
						owner.shop.openActivity(LocationAty2.class);
				} else if (jsonObject.optInt("status") == 0) {
					ToastUtils.showToast(jsonObject.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}catch(OutOfMemoryError error)
			{
			}
		}
	}
