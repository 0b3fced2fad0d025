/*
 * Parses the payment-record reply into ShopItems in paymentData and binds a new adapter and
 * item-click handler to paymentList. Afterwards it always calls loadPurchases, so the
 * purchase-record request starts only once this reply has been handled.
 */
package com.ui.main4;

import com.android.volley.Response.Listener;
import com.bean.ShopItem;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TransRecordResponseListener implements Listener<String> {
    final MyxfjlAty host;
    TransRecordResponseListener(MyxfjlAty host) {
        this.host = host;
    }
    @Override
    public void onResponse(String response) {
        try {
            // Clearing first means a rejected or broken reply leaves paymentData empty rather than
            // holding records from an earlier load.
            host.paymentData.clear();
            JSONObject jb = new JSONObject(response);
            int status = jb.optInt("status");
            if (status == 1) {
                JSONArray jallarray = jb.getJSONArray("userinfo");
                for (int i = 0; i < jallarray.length(); i++) {
                    ShopItem si = new ShopItem();
                    si.setTitle(jallarray.getJSONObject(i).getString("transaccount"));
                    si.setTime(jallarray.getJSONObject(i).getString("transtime"));
                    // The amount gets a unit suffix, so a "transmoney" of "100" is shown as
                    // "100元".
                    si.setAfter(jallarray.getJSONObject(i).getString("transmoney") + "元");
                    host.paymentData.add(si);
                }
                host.paymentList.setAdapter(new TransRecordAdapter(this, host, host.paymentData));
                host.paymentList.setOnItemClickListener(new TransRecordItemClickListener(this));
            } else {
                ToastUtils.showToast(jb.getString("msg"));
            }
            // This is inside the try, so a JSONException skips hiding the progress indicator here.
            host.dismissProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs whether parsing succeeded, was rejected or threw, so the next load is never
        // skipped.
        host.loadPurchases();
    }
}
