/*
 * Fills the member-card screen from the server reply. On status 1, the first carinfo entry
 * supplies the card number, cost and remaining-balance texts. Each sellers entry becomes a
 * ShopItem in vipCards, with a matching string appended to itemNames so MeVipAdapter can pair rows
 * and images by index. The listener then attaches the adapter and sizes the list view to its full
 * content height so it fits inside the scroll view. Finally it wires item clicks and reveals the
 * scroll view.
 */
package com.ui.main1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员卡及商家数据处理
 */
class MeVipResponseListener implements com.android.volley.Response.Listener<String> {
    final MeVipAty activity;

    MeVipResponseListener(final MeVipAty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optInt("status") == 1) {
                // Only index 0 of carinfo is read; an empty array throws JSONException, which
                // leaves the texts unset and the list empty.
                final JSONObject jsonObject2 = jsonObject.getJSONArray("carinfo").getJSONObject(0);
                activity.numText.setText("" + jsonObject2.getString("generatedcardnum"));
                activity.moneyText.setText(jsonObject2.getString("cost"));
                activity.balanceText.setText(jsonObject2.getString("remainedvalue") + "");
                final JSONArray jsonArray = jsonObject.getJSONArray("sellers");
                // Rows are appended: vipCards and itemNames are not cleared here, so a second
                // successful reply adds to the rows already present.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final ShopItem shopItem = new ShopItem();
                    final JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                    shopItem.setTitle(jsonObject3.getString("sellername"));
                    shopItem.setSellerId(jsonObject3.getString("sellerid"));
                    shopItem.setNowPrice(jsonObject3.getString("nowprice"));
                    shopItem.setOldPrice(jsonObject3.getString("olderprice"));
                    activity.itemNames.add(jsonObject3.getString(""));
                    shopItem.setConsumption(jsonObject3.getString("consumption"));
                    shopItem.setCost(jsonObject3.getString("cost"));
                    activity.vipCards.add(shopItem);
                }
                kkcarApp.getInstance().onListLoaded();
                MeVipAdapter vipAdapter = new MeVipAdapter(activity, activity, activity.vipCards);
                activity.listView.setAdapter(vipAdapter);

                // Each row is inflated and measured with an unspecified spec, since measure(0, 0)
                // passes UNSPECIFIED, so its natural height can be summed and the list shows every
                // row at once instead of scrolling on its own.
                ListAdapter listAdapter = activity.listView.getAdapter();
                int totalHeight = 0;
                for (int i = 0,len = listAdapter.getCount(); i < len; i++) {
                    View listItem = listAdapter.getView(i, null, activity.listView);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
                if (listAdapter.getCount() > 0) {
                    View listItem1 = listAdapter.getView(0, null, activity.listView);
                    listItem1.measure(0, 0);
                }
                ViewGroup.LayoutParams params = activity.listView.getLayoutParams();
                int itemDividerHeight = activity.listView.getDividerHeight();
                // The total is the row heights, plus one divider between each pair of rows, plus 5
                // pixels; for example, 3 rows of 120 px with a 2 px divider give 360 + 4 + 5 =
                // 369.
                params.height = totalHeight + (itemDividerHeight * (listAdapter.getCount() - 1));
                params.height = params.height +5; // 额外留出少量高度
                activity.listView.setLayoutParams(params);
                activity.listView.setOnItemClickListener(new MeVipItemClickListener(MeVipResponseListener.this));
                // The scroll view becomes visible only after the data and height are set; on any
                // failure path it stays hidden.
                activity.findViewById(R.id.scrollView1).setVisibility(View.VISIBLE);
                activity.dismissProgress();
            } else if (jsonObject.optInt("status") == 0) {
                ToastUtils.showToast("");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        // Runs after success, status 0, other statuses and caught errors alike.
        activity.dismissProgress();
    }
}
