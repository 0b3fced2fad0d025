/*
 * Request for one order's details, sending the user token and the order number held in
 * activity.orderId.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class MyshopdeRequest extends StringRequest {


    final MyshopdeAty activity;

    
    MyshopdeRequest(MyshopdeAty activity,int method, String url, Response.Listener listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}


@Override 

protected Map<String, String> getParams() { 

Map<String, String> params = new HashMap<>(); 

params.put("token",kkcarApp.getToken()); 
// orderId is read only when Volley builds the request body, so the activity must set it before the
// request is sent.
params.put("ddh",activity.orderId); 

return params; 

}
}
