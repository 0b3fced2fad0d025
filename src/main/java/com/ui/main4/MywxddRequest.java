/*
 * Request for MywxddAty's list; its only form parameter is the current user token.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class MywxddRequest extends StringRequest {


    final MywxddAty activity;

    
    MywxddRequest(MywxddAty activity,int method, String url, Response.Listener listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}


@Override 

protected Map<String, String> getParams() { 

// Volley asks for these parameters when it builds a POST or PUT body, so the token is fetched at
// send time.
Map<String, String> params = new HashMap<>(); 

params.put("token",kkcarApp.getToken()); 

return params; 

}
}
