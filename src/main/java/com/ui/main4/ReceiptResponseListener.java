/*
 * Handles the confirm-receipt reply. On status 1 it shows the message and opens Myspeedaty for a
 * result with request code 1; any other status only shows the server message.
 */
package com.ui.main4;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

class ReceiptResponseListener implements Response.Listener<String> {
	
	final ReceiptConfirmClickListener parent;
	
	ReceiptResponseListener(ReceiptConfirmClickListener parent)
	{
		this.parent=parent;
	}
	
    @Override  
    public void  onResponse(String arg0) {
    	// Dismissed before parsing, so the indicator goes away even when the reply is not valid
    	// JSON.
    	parent.parent.parent.activity.dismissProgress();
    	try
    	{
    	JSONObject s=new JSONObject(arg0);
    	if(s.optInt("status")==1)
    	{
    		ToastUtils.showToast(s.getString("msg"));
    		Intent i=new Intent(parent.parent.parent.activity,Myspeedaty.class);
    		// The extra named "ddh" carries activity.shopId, which is the "pid" value saved by
    		// MyshopdeDetailListener.
    		i.putExtra("ddh", parent.parent.parent.activity.shopId);
    		//用带返回值的方式启动Myspeedaty
    		parent.parent.parent.activity.startActivityForResult(i, 1);
    		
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
