/*
 * Handles the server's reply to a payment request by choosing which confirm prompt to show. Status
 * 8 opens a prompt only when the pay type is "2"; status 1 opens the WeChat prompt for any pay
 * type; any other status toasts the msg field. Each prompt is stored in the activity's dialog
 * field, which its confirm handler dismisses before paying.
 */
package com.ui.main2;

import android.util.Log;

import com.android.volley.Response;
import com.util.DialogUtils;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PayQueryResponseListener implements Response.Listener<String> {

	final CleaningCardDetailsAty cleaningActivity;
	private final String payType;
	private final String payLabel;
	private final String orderNo;

	PayQueryResponseListener(CleaningCardDetailsAty cleaningActivity,
			String payType, String payLabel, String orderNo) {
		this.cleaningActivity = cleaningActivity;
		this.payType = payType;
		this.payLabel = payLabel;
		this.orderNo = orderNo;
	}

	@Override
	public void onResponse(String response) {
		// Dismissed before parsing, so progress closes even when the reply is not valid JSON.
		cleaningActivity.dismissProgress();
		try {
			JSONObject obj = new JSONObject(response);
			Log.e("info", "点击支付：" + obj);
			if (obj.optInt("status") == 8) {
				Log.e("info", "点击支付宝支付：" + obj);
				if (payType.equals("2")) {
					cleaningActivity.dialog = DialogUtils
							.showConfirmDialog(cleaningActivity, payLabel,
									"确定支付？", "确定",
									new PayDialogConfirmListener(this, payType,
											payLabel, orderNo, response));
					cleaningActivity.dialog.show();
				}
			} else if (obj.optInt("status") == 1) {
				Log.e("info", "点击微信支付：" + obj);
				cleaningActivity.dialog = DialogUtils
						.showConfirmDialog(
								cleaningActivity,
								payLabel,
								"请确定安装有微信，"
										+ "并保持运行状态，确定支付？", "确定",
								new WechatPayConfirmListener(this, payType,
										payLabel, orderNo, response));
				cleaningActivity.dialog.show();
			} else {
				ToastUtils.showToast(obj.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
