/*
 * Form parameters for the confirm-receipt POST: the order number and the user token.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

//确认收货的请求
class ReceiptRequest extends StringRequest {


    final ReceiptConfirmClickListener parent;
    
    ReceiptRequest(ReceiptConfirmClickListener parent,int method, String url, Response.Listener listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.parent = parent;
	}


@Override 

//提交给服务器的参数
protected Map<String, String> getParams() { 

Map<String, String> params = new HashMap<>(); 
//以"ddh"和"token"为键放入订单号和token
params.put("ddh",parent.parent.parent.activity.orderId);
params.put("token",kkcarApp.getToken()); 

return params; 

}
}
