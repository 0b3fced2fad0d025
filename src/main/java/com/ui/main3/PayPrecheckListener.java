/*
 * Handles the server's reply before payment. It dismisses the progress indicator, then on status 1
 * shows a confirm dialog whose PayConfirmListener carries the pay type, the order number and the
 * raw response; other statuses show the server's msg.
 */
package com.ui.main3;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;
import com.util.DialogUtils;
import com.util.ToastUtils;

class PayPrecheckListener implements Listener<String> {
	final Main3listdeAty2 activity;
	private final String title;
	private final String payType;
	private final String orderNo;

	PayPrecheckListener(Main3listdeAty2 activity, String title, String payType, String orderNo) {
		this.activity = activity;
		this.title = title;
		this.payType = payType;
		this.orderNo = orderNo;
	}

	@Override
	public void onResponse(String response) {
		activity.dismissProgress();
		try {
			JSONObject jobj = new JSONObject(response);
			int status = jobj.optInt("status");
			if (status == 1) {
				// The dialog is stored on the activity because PayConfirmListener dismisses it
				// through activity.dialog.
				activity.dialog = DialogUtils.showConfirmDialog(activity, title, "确定支付？", "确定",
						new PayConfirmListener(this, payType, orderNo, response));
				activity.dialog.show();
			} else {
				ToastUtils.showToast(jobj.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
