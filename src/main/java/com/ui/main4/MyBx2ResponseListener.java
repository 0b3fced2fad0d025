/*
 * Volley success handler that fills MyBx2 from the reply: on status 1 it shows the policy fields
 * and amounts, and when bizpremium is nonzero builds ShopItems from list, binds them and sizes the
 * ListView to show every row; other statuses toast msg and JSON errors are only printed.
 */
package com.ui.main4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.bean.ShopItem;
import com.util.ToastUtils;

class MyBx2ResponseListener implements Response.Listener<String> {
	final MyBx2 activity;

	MyBx2ResponseListener(MyBx2 bx) {
		activity = bx;
	}

	@Override
	public void onResponse(String aresponse) {
		
		activity.dismissProgress();
		JSONObject mJsonObject;
		try {
			mJsonObject = new JSONObject(aresponse);
			if (mJsonObject.optInt("status") == 1) {
				// Cleared first so a repeated reply does not duplicate rows.
				activity.orders.clear();
				double force = mJsonObject.getJSONObject("policy").getDouble("forcepremium");
				double tax = mJsonObject.getJSONObject("policy").getDouble("tax");
				double biz = mJsonObject.getJSONObject("policy").getDouble("bizpremium");
				activity.orderNoView.setText(mJsonObject.getJSONObject("policy").getString("forceproposalno"));
				activity.startTimeView.setText(mJsonObject.getJSONObject("policy").getString("forcestartdate"));
				activity.endTimeView.setText(mJsonObject.getJSONObject("policy").getString("forceenddate"));
				// The total is the sum of the three doubles, e.g. 950.0 + 0.0 + 2000.5 shows
				// 2950.5元.
				activity.moneyView.setText((force + tax + biz) + "元");
				activity.jqMoneyView.setText("交强险为" + force + "元");
				activity.ccsMoneyView.setText("车船税为" + tax + "元");
				activity.remainMoneyView.setText("商业险为" + biz + "元");
				if (tax == 0) {
					activity.ccsMoneyView.setVisibility(View.GONE);
				}
				// Only a nonzero bizpremium builds item rows; at zero the biz line is hidden and
				// the scroll view is shown without them.
				if (biz != 0) {
					JSONArray array = mJsonObject.getJSONArray("list");
					for (int i = 0; i < array.length();i++) {
						ShopItem item = new ShopItem();
						item.setName(array.getJSONObject(i).getString("insuname"));
						item.setAmount(array.getJSONObject(i).getString("amount"));
						item.setPremium(array.getJSONObject(i).getString("premium"));
						activity.orders.add(item);
					}

					activity.listView.setAdapter(new MyBx2Adapter(this,activity, activity.orders));
					ListAdapter listAdapter = activity.listView.getAdapter();
					// Each row is built and measured with MeasureSpec 0 (UNSPECIFIED) and the
					// heights summed, so the ListView gets a fixed height tall enough for all
					// rows.
					int totalHeight = 0;
					for (int i = 0; i < listAdapter.getCount(); i++) {
						View listItem = listAdapter.getView(i, null, activity.listView);
						listItem.measure(0, 0);
						totalHeight += listItem.getMeasuredHeight();
					}

					View listItem = listAdapter.getView(0, null, activity.listView);
					listItem.measure(0, 0);

					ViewGroup.LayoutParams params = activity.listView.getLayoutParams();
					// Adds one divider per gap between rows plus 5 px; e.g. three 60 px rows with
					// 2 px dividers give 180 + 4 + 5 = 189.
					params.height = totalHeight + (activity.listView.getDividerHeight() * (listAdapter.getCount() - 1));
					params.height += 5;
					// listView.getDividerHeight()获取子项间分隔符占用的高度
					// params.height最后得到整个ListView完整显示需要的高度
					activity.listView.setLayoutParams(params);
					activity.scrollView.setVisibility(View.VISIBLE);
				} else {
					activity.remainMoneyView.setVisibility(View.GONE);
					activity.scrollView.setVisibility(View.VISIBLE);
				}
			} else {
				ToastUtils.showToast(mJsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
