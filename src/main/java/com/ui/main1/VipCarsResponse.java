/*
 * Handles the owned-card list reply for VipAty. It rebuilds vipItems from the cars array on status
 * 1, or as one item with id "ceshi" otherwise. It binds the items through a VipAdapter in mode 1,
 * stretches vipListView1 to its full content height and installs VipCarsItemClick. It then calls
 * loadShopVipList, which chains the next load after this one.
 */
package com.ui.main1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.android.volley.Response.Listener;
import com.bean.ShopItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已拥有洗车卡列表的服务器端返回响应
 * 
 */
class VipCarsResponse implements Listener<String> {
	
	// 父类activity
	final VipAty vipAty;

	VipCarsResponse(VipAty vipAty) {
		this.vipAty = vipAty;
	}

	@Override
	public void onResponse(String response) {
		vipAty.dismissProgress();

		try {
			// Clearing first means a repeated reply replaces the list instead of appending to it.
			vipAty.vipItems.clear();

			JSONObject res = new JSONObject(response);
			if (1 == res.optInt("status")) {
				JSONArray cars = res.getJSONArray("cars");

				for (int i = 0; i < cars.length(); i++) {
					ShopItem item = new ShopItem();
					item.setCardImg(cars.getJSONObject(i).getString("cardimg"));
					item.setId(cars.getJSONObject(i).getString("id"));
					item.setCouponCardId(cars.getJSONObject(i).getString(
							"couponcardid"));
					vipAty.vipItems.add(item);
				}
			} else {
				// Any status other than 1 leaves exactly one item with id "ceshi", which the
				// adapter draws without an image and VipCarsItemClick ignores.
				ShopItem item = new ShopItem();
				item.setId("ceshi");
				vipAty.vipItems.add(item);
			}

			VipAdapter shopVipAdapter = new VipAdapter(vipAty, vipAty,
					vipAty.vipItems,1);
			vipAty.vipListView1.setAdapter(shopVipAdapter);

			ListAdapter listAdapter = vipAty.vipListView1
					.getAdapter();
			int totalHeight = 0;
			for (int i = 0; i < listAdapter.getCount(); i++) {
				View listItem = listAdapter.getView(i, null,
						vipAty.vipListView1);
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}
			View listItem = listAdapter.getView(0, null,
					vipAty.vipListView1);
			listItem.measure(0, 0);
			ViewGroup.LayoutParams params = vipAty.vipListView1
					.getLayoutParams();
			int h = vipAty.vipListView1.getDividerHeight();
			// Height is the sum of the row heights plus one divider between each pair, plus 5; two
			// 120px rows with a 1px divider give 240 + 1 + 5 = 246.
			params.height = totalHeight
					+ (h * (listAdapter.getCount() - 1));
			params.height += 5;
			vipAty.vipListView1.setLayoutParams(params);

			vipAty.vipListView1
					.setOnItemClickListener(new VipCarsItemClick(this));
			vipAty.loadShopVipList();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {

		}

	}
}
