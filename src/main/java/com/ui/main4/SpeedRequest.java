/*
 * Request that posts a rating. It keeps the score and comment strings and supplies them, with the
 * token and the order id, as form parameters.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class SpeedRequest extends StringRequest {


    final SpeedClickListener parent;

    private final String score;
	private final String comment;

    
    SpeedRequest(SpeedClickListener parent,int method, String url, Response.Listener listener,
			Response.ErrorListener errorListener,String score,String comment) {
		super(method, url, listener, errorListener);
		this.parent = parent;
		this.score=score;
		this.comment=comment;
	}

//commodityid  商品id
//code评分
//node 评论内容

@Override 
protected Map<String, String> getParams() { 

// Volley asks for these parameters when it builds the POST body. Score and comment hold the values
// captured at click time, while the token is read at that moment.
Map<String, String> params = new HashMap<>(); 


params.put("token",kkcarApp.getToken()); 
params.put("commodityid",parent.activity.orderId); 
params.put("code",score); 
params.put("node",comment); 

return params; 

}
}
