/*
 * Form parameters for the refund POST: the detail screen's order number and the user token.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class RefundRequest extends StringRequest {


    final RefundConfirmClickListener parent;
    
    RefundRequest(RefundConfirmClickListener parent,int method, String url, Response.Listener listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.parent = parent;
	}


@Override 

protected Map<String, String> getParams() { 

Map<String, String> params = new HashMap<>(); 

// Reached through RefundConfirmClickListener, RefundClickListener and MyshopdeDetailListener;
// orderId is read at the moment Volley builds the body.
params.put("ddh",parent.parent.parent.activity.orderId);
params.put("token",kkcarApp.getToken()); 

return params; 

}
}
