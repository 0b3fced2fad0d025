/*
 * Request for the order list whose only form parameter is the user token from kkcarApp.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class MyshopRequest extends StringRequest {


   final MyshopAty activity;

    
    MyshopRequest(MyshopAty activity,int method, String url, Response.Listener listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}


@Override 

protected Map<String, String> getParams() { 

// Volley calls getParams when it builds a POST or PUT body, so the token is read at send time, not
// when the request is constructed.
Map<String, String> params = new HashMap<>(); 

params.put("token",kkcarApp.getToken()); 

return params; 

}
}
