/*
 * Parses the server reply for the exchange-record request into ShopItems in the host activity's
 * pointsData. It then binds a fresh adapter and item-click handler to pointsList and always hides
 * the progress indicator when it finishes.
 */
package com.ui.main4;

import com.android.volley.Response.Listener;
import com.bean.ShopItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExchangeRecordResponseListener implements Listener<String> {
    final MyxfjlAty host;
    ExchangeRecordResponseListener(MyxfjlAty host) {
        this.host = host;
    }
    @Override
    public void onResponse(String response) {
        try {
            // The list is cleared before parsing, so a failed or rejected reply leaves pointsData
            // empty instead of showing stale records.
            host.pointsData.clear();
            JSONObject jb = new JSONObject(response);
            int status = jb.optInt("status");
            // optInt yields 0 when "status" is missing, so only an explicit 1 fills the list. Any
            // other value is ignored without a message.
            if (status == 1) {
                JSONArray jallarray = jb.getJSONArray("meexchangecomms");
                for (int i = 0; i < jallarray.length(); i++) {
                    ShopItem si = new ShopItem();
                    si.setTitle(jallarray.getJSONObject(i).getString("title"));
                    si.setTime(jallarray.getJSONObject(i).getString("exchangetime"));
                    // The value gets a unit suffix, so an "exchangevalue" of "50" is shown as
                    // "50积分".
                    si.setAfter(jallarray.getJSONObject(i).getString("exchangevalue") + "积分");
                    si.setId(jallarray.getJSONObject(i).getString("id"));
                    host.pointsData.add(si);
                }
                host.pointsList.setAdapter(new ExchangeRecordAdapter(this, host, host.pointsData));
                host.pointsList.setOnItemClickListener(new ExchangeItemClickListener2(this));
            }
        } catch (JSONException e) {
            // If a field is missing partway through the array, the items already added stay in
            // pointsData but no adapter is set.
            e.printStackTrace();
        }
        // This sits outside the try, so the progress indicator is hidden after success, a rejected
        // status and a parse error alike.
        host.dismissProgress();
    }
}
