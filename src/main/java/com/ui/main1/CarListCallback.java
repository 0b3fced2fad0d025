/*
 * Volley success handler for the seller's card list. It rebuilds the activity's items from the
 * JSON reply, installs a new adapter and item click listener on the list view, and dismisses the
 * progress indicator. A status other than 1 shows the server message and leaves one placeholder
 * item in place of the cards.
 */
package com.ui.main1;

import com.android.volley.Response.Listener;
import com.bean.ShopItem;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CarListCallback implements Listener<String> {
    final ErweimaAty2 activity;

    CarListCallback(ErweimaAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Cleared first so a repeated response replaces the previous cards rather than
            // appending to them. A JSONException partway through the loop leaves the items added
            // so far, with no new adapter installed.
            activity.items.clear();
            JSONObject jsonParent = new JSONObject(response);
            int status = jsonParent.optInt("status");
            if (status == 1) {
                JSONArray jsonArray = jsonParent.getJSONArray("carinfo");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ShopItem item = new ShopItem();
                    item.setCardImg(jsonArray.getJSONObject(i).getString("cardimg"));
                    item.setName(jsonArray.getJSONObject(i).getString("cardname"));
                    item.setNote(jsonArray.getJSONObject(i).getString("generatedcardnum"));
                    item.setId(jsonArray.getJSONObject(i).getString("id"));
                    item.setNowPrice(jsonArray.getJSONObject(i).getString("nowprice"));
                    item.setRemainedValue(jsonArray.getJSONObject(i).getString("remainedvalue"));
                    activity.items.add(item);
                }
            } else {
                ToastUtils.showToast(jsonParent.getString("msg"));
                // The placeholder carries only the "ceshi" id, which both the adapter and the
                // click listener check for.
                ShopItem item = new ShopItem();
                item.setId("ceshi");
                activity.items.add(item);
            }
            CarListAdapter2 adapter = new CarListAdapter2(activity, activity, activity.items);
            activity.listView.setAdapter(adapter);
            activity.listView.setOnItemClickListener(new CarItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        // Reached on success and after a caught JSON or out-of-memory error, so progress is
        // dismissed in each of those cases.
        activity.dismissProgress();
    }
}
