/*
 * Parses the reply to ShopAty2's detail request and fills that screen: carousel, description,
 * phone, address text, title and star rating, a single type "2" ShopInfo in the app-wide shop
 * list, and a review list whose rows show each evaluation and its creation time. After the list is
 * sized to its rows, scrollView1 is scrolled to the top and made visible. Other statuses show the
 * server's msg; progress is dismissed after the try block, including after a caught JSON error or
 * OutOfMemoryError.
 */
package com.ui.main1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ScrollView;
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
class ShopDetailCallback implements  Response.Listener<String>{
          final ShopAty2 shop;
          ShopDetailCallback(ShopAty2 shop){
        	 this.shop=shop;
        	  
          }
		/*
		 * Json解析
		 * 
		 */
		@Override
		public void onResponse(String jsonString) {
			int totalHeight = 0;
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				int status = jsonObject.optInt("status");
				if (status == 1) {
					
					       JSONArray ar = new JSONArray();
					        JSONArray array = jsonObject.getJSONArray("img");
							// Every img path is wrapped as {"head_img": base_urlnew + path}; the
							// carousel is built only when there is at least one.
							for (int i = 0; i < array.length(); i++) {
								JSONObject obj = new JSONObject();
								obj.put("head_img", shop.getString(R.string.base_urlnew)
										+ array.getJSONObject(i).getString("img"));
								ar.put(obj);
							}
							if(array.length()!=0){
							Advertisements ads = new Advertisements(shop,
									true, shop.inflater, 3000);
							View view = ads.buildView(ar);
							shop.adBoard.addView(view);
							}
					JSONObject pictureOb = jsonObject.getJSONObject("sellerinfo");
					TextView tev=(TextView) shop.findViewById(R.id.shopd_jj);
					tev.setText("     "+pictureOb.getString("miaoshu"));
					shop.telephoneView.setText(pictureOb.getString("phone"));
					     shop.phoneLayout.setOnClickListener(new ShopPhoneClickListener(this));
	       			shop.adsView.setText(pictureOb.getString("detail"));
	       			// Clearing first leaves this shop as the list's only entry.
	       			kkcarApp.getInstance().clearShopList();
	       			double latitude=pictureOb.getDouble("latitude");
	       			double longitude=pictureOb.getDouble("longitude");
	       			TextView titletev=(TextView) shop.findViewById(R.id.shop_title);
	       		    titletev.setText(pictureOb.getString("sellername"));
					ShopInfo shopInfo=new ShopInfo();
					shopInfo.setLatitude(latitude);
					shopInfo.setDistance("距离"+jsonObject.getString("juli")+"米");
					shopInfo.setLongitude(longitude);
					shopInfo.setPic(pictureOb.getString("pic"));
					shopInfo.setName(pictureOb.getString("sellername"));
					shopInfo.setPhone(pictureOb.getString("phone"));
					// Cost and now price come from the screen's count and price fields, not from
					// this reply.
					shopInfo.setCost(shop.count);
					shopInfo.setNowPrice(shop.price);
					shopInfo.setType("2");
					kkcarApp.getInstance().addShopInfo(shopInfo);
	       			shop.adsLayout.setOnClickListener(new Shop2LocationClickListener(this));
	       			// getInt truncates a numeric cost, e.g. 4.7 gives 4 stars; a non-numeric cost
	       			// throws, skipping the rest of this branch including the scroll view step.
	       			shop.rb.setRating(pictureOb.getInt("cost"));
	       			 JSONArray comarray = jsonObject.getJSONArray("evaluate");	
	       			// Each evaluate entry becomes a ShopItem with the text as title and createtime
	       			// as price, which LoveCarAdapter shows as the date.
	       			for (int j = 0; j < comarray.length(); j++) {
						ShopItem item = new ShopItem();
						item.setTitle(comarray.getJSONObject(j).getString("evaluate"));
						item.setPrice(comarray.getJSONObject(j).getString("createtime"));
						shop.items.add(item);
					}
					
					shop.listView.setAdapter(new LoveCarAdapter(this,shop,shop.items)); // 设置listView
					ListAdapter adapter = shop.listView.getAdapter();
					// Same sizing as the item list: measured row heights plus one divider per gap
					// plus 5, e.g. 2 rows of 80 with 1 px dividers give 160 + 1 + 5 = 166.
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
					ScrollView sv = (ScrollView) shop.findViewById(R.id.scrollView1);
					sv.fullScroll(ScrollView.FOCUS_UP); // 滚动至顶端
					sv.setVisibility(View.VISIBLE);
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
