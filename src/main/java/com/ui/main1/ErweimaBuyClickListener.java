/*
 * Starts a purchase on the ErweimabuyAty screen. It parses the typed amount and makes an order
 * number. If the amount is within the balance, it posts an ErweimaBuyRequest that
 * ErweimaBuyResponseListener answers; otherwise the user goes to VipAty.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;
import com.util.ToastUtils;

class ErweimaBuyClickListener implements View.OnClickListener {
	final ErweimabuyAty outer;

	ErweimaBuyClickListener(ErweimabuyAty erweimabuyAty) {
		this.outer = erweimabuyAty;
	}

	@Override
	public void onClick(View v) {
		double amount;
		try {
			amount = Double.parseDouble(outer.amountEdit.getText().toString());
		} catch (NumberFormatException e) {
			// Empty or non-numeric input ends the click here, before any order number is made or
			// progress is shown.
			return;
		}
		String uuid = outer.createOrderNo();
		outer.showProgress();
		String requesturl = outer.getString(R.string.base_urlnew) + outer.getString(R.string.erweimabuy_url);
		ErweimaBuyRequest signup = new ErweimaBuyRequest(this,
				Request.Method.POST, requesturl, new ErweimaBuyResponseListener(this, uuid),
				outer.createErrorListener(), uuid);
		// Example: typing 30 against a balance of 25.5 fails this check, so the toast shows and
		// VipAty opens.
		if (amount <= Double.parseDouble(outer.balance)) {
			outer.addRequest(signup);
		} else {
			ToastUtils.showToast("余额不足");
			outer.openActivity(VipAty.class);
			outer.finish();
		}
	}

}
