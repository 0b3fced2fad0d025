/*
 * Handles the refund reply. Status 1 shows the message, sets result code 1 and closes the detail
 * screen; any other status only shows the message.
 */
package com.ui.main4;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

class RefundResponseListener implements Response.Listener<String> {
	
	final RefundConfirmClickListener parent;
	
	RefundResponseListener(RefundConfirmClickListener parent)
	{
		this.parent=parent;
	}
	
    @Override  
    public void  onResponse(String arg0) {
    	// Called before parsing, so progress is cleared even when the reply is malformed.
    	parent.parent.parent.activity.dismissProgress();
    	try
    	{
    	JSONObject s=new JSONObject(arg0);
    	if(s.optInt("status")==1)
    	{
    		ToastUtils.showToast(s.getString("msg"));

    		// The result is set before finish so the caller receives code 1.
    		parent.parent.parent.activity.setResult(1);
    		parent.parent.parent.activity.finish();
    		
    	}
    	else
    	{
    		ToastUtils.showToast(s.getString("msg"));
    	}
    	
        }
       catch(JSONException e)
      {
         e.printStackTrace();
         }
        
    }
}
