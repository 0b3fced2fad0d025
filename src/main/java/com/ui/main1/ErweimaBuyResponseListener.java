/*
 * Handles the order-creation reply. A JSON status of 1 chains an ErweimaPayRequest for the same
 * order number. Any other status shows the server's msg as a toast. The progress indicator is
 * dismissed after the reply is handled, and also when the JSON fails to parse.
 */
package com.ui.main1;

import com.android.volley.Request;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ErweimaBuyResponseListener implements
		com.android.volley.Response.Listener<String> {
	final ErweimaBuyClickListener outer;
	final String orderNo;

	ErweimaBuyResponseListener(ErweimaBuyClickListener outer, String orderNo) {
		this.outer = outer;
		this.orderNo = orderNo;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			// optInt gives 0 when status is missing or not numeric, which takes the failure
			// branch.
			int status = jsonObject.optInt("status");
			if (status == 1) {
				String url = outer.outer.getString(R.string.base_urlnew)
						+ outer.outer.getString(R.string.erweimazf_url);

				ErweimaPayRequest request = new ErweimaPayRequest(this,
						Request.Method.POST, url, new ErweimaPayResponseListener(this),
						outer.outer.createErrorListener(), orderNo);
				outer.outer.addRequest(request);	
			} else {
				ToastUtils.showToast(jsonObject.getString("msg"));
			}
			outer.outer.dismissProgress();
		} catch (JSONException e) {
			e.printStackTrace();
			outer.outer.dismissProgress();
		}catch(OutOfMemoryError OOM){
			
		}

	}
	

}
