/*
 * HTTP callback for a payment request, built by PayConfirmListener with the order number. On
 * status 1 it shows an alert with the server's msg, or a default success text, whose confirm
 * button hands the order number to PayDialogClickListener. Otherwise it opens MymoneyAty when msg
 * equals the exact text compared below, then toasts msg or a default failure text.
 */
package com.ui.vippush2;

import com.ui.pay.MymoneyAty;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

 class PayCallback extends StringCallback {
    private final String orderNo;
    final PayConfirmListener host;

    PayCallback(PayConfirmListener host, String ddh) {
        this.host = host;
        orderNo = ddh;
    }

    public void handlePayResponse(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            if(json.optInt("status")== 1){
				// The dialog is kept on the owning activity in payDialog before being shown.
				host.owner.payDialog=com.util.DialogUtils.showAlertDialog(
						host.owner, com.util.JsonUtils.optJsonString(json, "msg",
								"支付成功"), "确定",  new PayDialogClickListener(PayCallback.this,orderNo));
				host.owner.payDialog.show();
            }else{
				try {
					// getString throws when msg is absent, so the inner catch then skips both the
					// MymoneyAty redirect and the failure toast.
					if(json.getString("msg").equals("余额不足")){
						   host.owner.openActivity(MymoneyAty.class);
					}
					com.util.ToastUtils.showToast(
							com.util.JsonUtils.optJsonString(json, "msg", "支付失败"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e, int id) {
    	com.util.ToastUtils.showNetworkError();
	  }

	@Override
	public void onResponse(String response, int id) {
		handlePayResponse(response,id);
	}
}
