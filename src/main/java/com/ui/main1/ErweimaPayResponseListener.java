/*
 * Handles the payment reply. The server's msg is toasted for either status. A status of 1 also
 * opens Vipspeedaty with the order number attached. Progress is dismissed in each branch,
 * including a JSON parse failure.
 */
package com.ui.main1;

import android.os.Bundle;

import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ErweimaPayResponseListener implements com.android.volley.Response.Listener<String> {


	final ErweimaBuyResponseListener outer;

	ErweimaPayResponseListener(ErweimaBuyResponseListener erweimaBuyResponseListener) {
		this.outer = erweimaBuyResponseListener;
	}

	@Override
	public void onResponse(String response) {
		
		try {
			JSONObject jsonObject = new JSONObject(response);
			// A missing status reads as 0 and is treated as failure.
			int status = jsonObject.optInt("status");
			if (status == 1) {
				ToastUtils.showToast(jsonObject.getString("msg"));
				Bundle data = new Bundle();
				
				// Vipspeedaty reads this key back with getStringExtra("ddh").
				data.putString("ddh", outer.orderNo);
				outer.outer.outer.dismissProgress();
				outer.outer.outer.openActivity(Vipspeedaty.class, data);

			} else {
				ToastUtils.showToast(jsonObject.getString("msg"));
			}
			outer.outer.outer.dismissProgress();
		} catch (JSONException e) {
			e.printStackTrace();
			outer.outer.outer.dismissProgress();
		}
		
	}
}
