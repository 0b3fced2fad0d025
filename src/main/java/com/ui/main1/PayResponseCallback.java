/*
 * Handles PayRequest's reply: it hides the progress indicator first, and on status 1 calls the
 * screen's pay with the shop name, the detail text, shopAddress, the screen and the same order
 * number the request carried.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PayResponseCallback implements Response.Listener<String>{
	final VipPayClickListener owner;
	private final String  ddh;
	PayResponseCallback(VipPayClickListener owner,String  ddh){
		this.owner=owner;
		this.ddh=ddh;
	}
	@Override
	public void onResponse(String jsonString) {
		owner.shop.dismissProgress();
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int status = jsonObject.optInt("status");
			if (status == 1) {
				owner.shop.pay(owner.shop.shopName, owner.shop.detailView.getText().toString(), owner.shop.shopAddress,owner.shop,ddh);
				} else {
				// Any other status, including a missing one that optInt reads as 0, shows the
				// network-error toast.
				ToastUtils.showToastRes(R.string.net_exception);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
}
