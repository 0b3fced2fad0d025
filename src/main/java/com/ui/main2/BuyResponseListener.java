/*
 * Handles the purchase reply. It closes the progress dialog, then starts payment for the product
 * when the JSON status is 1 and shows a failure toast otherwise.
 */
package com.ui.main2;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;
import com.util.ToastUtils;

class BuyResponseListener implements Listener<String>{
	
	final AddressItemClickListener owner;

	BuyResponseListener(AddressItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String resp)
	{
		// Dismissed before parsing, so the dialog also closes when the reply is not valid JSON.
		owner.addressActivity.dismissProgress();
		try
		{
			JSONObject object = new JSONObject(resp);
			// optInt gives 0 when status is absent, so such replies count as failure.
			int status = object.optInt("status");
			if (status == 1)
			{
				// The second argument is the item's number and now-price strings joined into one
				// string.
				owner.addressActivity.pay(owner.addressActivity.item.getTitle(), 
						owner.addressActivity.item.getNumber()+owner.addressActivity.item.getNowPrice(), 
						owner.addressActivity.item.getTotalMoney(),
						owner.addressActivity, owner.addressActivity.orderNo);
			}
			else
			{
				ToastUtils.showToast("购买失败");
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
