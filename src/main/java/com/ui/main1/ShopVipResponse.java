/*
 * Handles the card detail reply for ShopVipAty. On status 1 it fills the activity's card fields
 * and description and appends one ShopItem and one image string per seller entry. It then attaches
 * a ShopVipAdapter, sizes the list to its full content height, reveals the scroll view and buy
 * button, and starts the card image load. Status 0 shows a toast, and JSON errors are only
 * printed.
 */
package com.ui.main1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.android.volley.Response;
import com.android.volley.RequestQueue;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.image.ImageLoadTask;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 洗车卡请求的响应
 * 
 */
class ShopVipResponse implements Response.Listener<String> {

	// 父类activity
	final ShopVipAty aty;

	ShopVipResponse(ShopVipAty shopVipAty) {
		this.aty = shopVipAty;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject res = new JSONObject(response);
			if (1 == res.optInt("status")) {
				JSONObject cardinfo = res.getJSONObject("cardinfo");
				// 图片下载
				final String imageUrl = aty.getString(R.string.base_urlnew)
						+ cardinfo.getString("cardimg");
				aty.shopName = cardinfo.getString("cardname");
				// The card's cost value is stored in shopAddress.
				aty.shopAddress = cardinfo.getString("cost");
				aty.detailView.setText("【洗车卡简介】" + cardinfo.getString("note"));

				JSONArray sellinfo = res.getJSONArray("sellinfo");
				for (int i = 0; i < sellinfo.length(); i++) {
					ShopItem item = new ShopItem();
					JSONObject sell = sellinfo.getJSONObject(i);
					item.setName(sell.getString("sellername"));
					item.setId(sell.getString("sellerid"));
					item.setNowPrice(sell.getString("nowprice"));
					item.setOldPrice(sell.getString("olderprice"));
					// selectedItems receives the pic string in the same loop as items, which keeps
					// both lists index-aligned for ShopVipAdapter.
					aty.selectedItems.add(sell.getString("pic"));
					item.setConsumption(sell
							.getString("consumption"));
					item.setCost(sell.getString("cost"));
					aty.items.add(item);
				}

				kkcarApp.getInstance().onDataLoaded();
				ShopVipAdapter mAdapterPRegister = new ShopVipAdapter(aty, aty,
						aty.items);

				aty.listView.setAdapter(mAdapterPRegister);

				ListAdapter listAdapter = aty.listView.getAdapter();
				int totalHeight = 0;
				// Each row is inflated without recycling and measured unconstrained, and the
				// heights are summed so the list can be given its full height.
				for (int i = 0; i < listAdapter.getCount(); i++) {
					View listItem = listAdapter.getView(i, null, aty.listView);
					listItem.measure(0, 0);
					totalHeight += listItem.getMeasuredHeight();
				}
				View listItem = listAdapter.getView(0, null, aty.listView);
				listItem.measure(0, 0);
				ViewGroup.LayoutParams params = aty.listView
						.getLayoutParams();
				int h = aty.listView.getDividerHeight();
				// Example: three 100px rows with a 2px divider give 300 + 2*2 = 304, and adding 5
				// makes 309.
				params.height = totalHeight
						+ (h * (listAdapter.getCount() - 1));
				params.height += 5;
				aty.listView.setLayoutParams(params);
				aty.listView.setOnItemClickListener(new ShopVipListClick(this));
				aty.findViewById(R.id.scrollView1).setVisibility(View.VISIBLE);
				aty.dismissProgress();
				aty.buyButton.setVisibility(android.view.View.VISIBLE);

				// 获取请求队列
				RequestQueue queue = kkcarApp.getInstance().getRequestQueue();
				new ImageLoadTask(imageUrl, aty.imageView, queue,
						R.drawable.card_defalt).load();
				// The shared queue is started after the image request has been added to it.
				queue.start();

			} else if (0 == res.optInt("status")) {
				ToastUtils.showToast("数据获取失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		aty.dismissProgress();
	}
}
