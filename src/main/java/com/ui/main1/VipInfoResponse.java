/*
 * Handles the card-type list reply for VipAty. It rebuilds shopVipItems from the carinfo array on
 * status 1, or as one item with id "ceshi" otherwise. It binds them through a VipAdapter in mode
 * 0, so images fall back to card_defalt1, stretches vipListView to its full content height and
 * installs VipInfoItemClick.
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
 * 响应我的洗车卡页卡的洗车卡类型的数据
 * 
 */
class VipInfoResponse implements Listener<String> {

	// 父类activity
	final VipAty vipAty;

	VipInfoResponse(VipAty vipAty) {
		this.vipAty = vipAty;
	}

	@Override
	public void onResponse(String response) {
		vipAty.dismissProgress();

		try {
			// Cleared first so that a repeated reply replaces the entries instead of adding
			// duplicates.
			vipAty.shopVipItems.clear();
			JSONObject res = new JSONObject(response);
			if (1 == res.optInt("status")) {
				JSONArray carinfo = res.getJSONArray("carinfo");
				for (int i = 0; i < carinfo.length(); i++) {
					ShopItem item = new ShopItem();
					item.setCardImg(carinfo.getJSONObject(i).getString(
							"cardimg"));
					item.setId(carinfo.getJSONObject(i).getString("id"));
					vipAty.shopVipItems.add(item);
				}
			} else {
				ShopItem item = new ShopItem();
				item.setId("ceshi");
				vipAty.shopVipItems.add(item);
			}

			VipAdapter shopVipAdapter = new VipAdapter(vipAty, vipAty,
					vipAty.shopVipItems, 0);
			vipAty.vipListView.setAdapter(shopVipAdapter);

			ListAdapter listAdapter = vipAty.vipListView.getAdapter();
			int totalHeight = 0;
			for (int i = 0; i < listAdapter.getCount(); i++) {
				View listItem = listAdapter
						.getView(i, null, vipAty.vipListView);
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}
			View listItem = listAdapter.getView(0, null, vipAty.vipListView);
			listItem.measure(0, 0);
			ViewGroup.LayoutParams params = vipAty.vipListView.getLayoutParams();
			int h = vipAty.vipListView.getDividerHeight();
			// Example: four 80px rows with a 2px divider give 320 + 3*2 = 326, and 331 after the
			// extra 5.
			params.height = totalHeight + (h * (listAdapter.getCount() - 1));
			params.height += 5;
			vipAty.vipListView.setLayoutParams(params);
			vipAty.vipListView
					.setOnItemClickListener(new VipInfoItemClick(this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {

		}
	}

}
