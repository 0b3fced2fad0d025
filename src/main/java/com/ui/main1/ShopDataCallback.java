/*
 * Parses the reply to ShopAty's detail request and fills that screen. On status 1 it builds the
 * image carousel, sets rating, description, phone, address text and title, replaces the app-wide
 * shop list with one type "2" ShopInfo, lists the items through ShopItemAdapter, sizes the list to
 * fit its rows and calls getSignType. Other statuses show the server's msg. Progress is dismissed
 * after the try block, so caught JSON errors and OutOfMemoryError still close it, though a
 * mid-parse failure leaves the screen partly filled.
 */
package com.ui.main1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.lb.Advertisements;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应成功回调
 */
class ShopDataCallback implements  Response.Listener<String>{
          final ShopAty shop;
		  ShopDataCallback(ShopAty shop){
			  this.shop=shop;
		  }
		/*
		 * Json解析
		 * 
		 */
		@Override
		public void onResponse(String jsonString) {
			// Sum of the measured heights of all rows, used below to size the list.
			int totalHeight = 0;
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				// optInt gives 0 for a missing or non-numeric status, so such replies go to the
				// msg toast.
				int status = jsonObject.optInt("status");
				if (status == 1) {
					
					// Each img path becomes {"head_img": base_urlnew + path}, e.g. "a.jpg" gives
					// base_urlnew + "a.jpg"; with no images nothing is added to adBoard.
					JSONArray ar = new JSONArray();
					JSONArray array = jsonObject.getJSONArray("img");
					if (array.length() > 0) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = new JSONObject();
							obj.put("head_img", shop.getString(R.string.base_urlnew)
									+ array.getJSONObject(i).getString("img"));
							ar.put(obj);
						}
						Advertisements ads = new Advertisements(shop,
								true, shop.inflater, 3000);
						View view = ads.buildView(ar);
						shop.adBoard.addView(view);
					}
					JSONObject sellerinfo = jsonObject
							.getJSONObject("sellerinfo");
					TextView tev=(TextView) shop.findViewById(R.id.shopd_jj);
					RatingBar bar=(RatingBar) shop.findViewById(R.id.ratingBar1);
					// shopName holds the seller's "cost" value, which is parsed as a number to
					// set the rating.
					shop.shopName=sellerinfo.getString("cost");
					// A cost that isn't a number, such as "abc", is only printed, leaving the
					// rating as it was while parsing continues.
					try {
						bar.setRating(Float.parseFloat(shop.shopName.trim()));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					tev.setText("     "+sellerinfo.getString("miaoshu"));
					shop.telephoneView.setText(sellerinfo.getString("phone"));
					// The call listener reads the telephone view when clicked, so it dials the
					// number set just above.
					shop.phoneLayout.setOnClickListener(new ShopCallClickListener(this));
	       			shop.adsView.setText(sellerinfo.getString("detail"));
	       			kkcarApp.getInstance().clearShopList();
	       			double latitude=sellerinfo.getDouble("latitude");
	       			double longitude=sellerinfo.getDouble("longitude");
	       			TextView titletev=(TextView) shop.findViewById(R.id.shop_title);
	       		    titletev.setText(sellerinfo.getString("sellername"));
					ShopInfo shopInfo=new ShopInfo();
					shopInfo.setLatitude(latitude);
					shopInfo.setLongitude(longitude);
					shopInfo.setPic(sellerinfo.getString("pic"));
					// juli is inserted as received, e.g. "350" gives 距离350米.
					shopInfo.setDistance("距离"+jsonObject.getString("juli")+"米");
					shopInfo.setName(sellerinfo.getString("sellername"));
					shopInfo.setPhone(sellerinfo.getString("phone"));
					shopInfo.setCost(shop.shopName);
					shopInfo.setType("2");
					kkcarApp.getInstance().addShopInfo(shopInfo);
			       			shop.adsLayout.setOnClickListener(new ShopLocationClickListener(this));
					JSONArray comarray = jsonObject.getJSONArray("cominfo");
					for (int j = 0; j < comarray.length(); j++) {
						ShopItem item = new ShopItem();
						item.setId(comarray.getJSONObject(j).getString("id"));
						item.setPic(shop.getString(R.string.base_urlnew)
								+ comarray.getJSONObject(j).getString(
										"pic"));
						item.setTitle(comarray.getJSONObject(j).getString(
								"title"));
						item.setNote(comarray.getJSONObject(j).getString(
								"note"));
						item.setPrice("￥"
								+ comarray.getJSONObject(j).getString(
										"nowprice") + " 元");
						shop.items.add(item);
					}
					
					shop.listView.setAdapter(new ShopItemAdapter(this,shop,shop.items)); // 设置listView
					// Each row is inflated and measured with unspecified size; the list height is
					// the row sum plus one divider between each pair of rows plus 5, e.g. 3 rows
					// of 100 with 2 px dividers give 300 + 4 + 5 = 309, and an empty list gives 5
					// minus one divider.
					ListAdapter adapter = shop.listView.getAdapter();
					for (int i = 0; i < adapter.getCount(); i++) {
						View listItem = adapter.getView(i, null, shop.listView);
						listItem.measure(0, 0);
						totalHeight += listItem.getMeasuredHeight();
					}
					ViewGroup.LayoutParams params = shop.listView
							.getLayoutParams();
					int dividerHeights = shop.listView.getDividerHeight();
					params.height = totalHeight
							+ (dividerHeights * (adapter.getCount() - 1));
					params.height += 5;
					shop.listView.setLayoutParams(params);
					shop.listView.setFocusable(false);
					shop.getSignType();
				} else {
					ToastUtils.showToast(jsonObject.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}catch(OutOfMemoryError error)
			{
			}
			shop.dismissProgress();
		}
	}
