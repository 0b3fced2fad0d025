/*
 * Handles the rating reply. It clears progress; on status 1 it shows the message, opens
 * MainActivity and finishes Myspeedaty, and any other status only shows the server message.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.calvabex.hello.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

//提交评价的监听器
class SpeedResponseListener implements Response.Listener<String> {
	
	final SpeedClickListener parent;
	
	SpeedResponseListener(SpeedClickListener parent) {
		this.parent=parent;
	}

	@Override
	public void onResponse(String arg0) {
		// Dismissed before parsing, so the indicator is cleared even when the reply cannot be
		// parsed.
		parent.activity.dismissProgress();
    	try
    	{
    	JSONObject s=new JSONObject(arg0);
    	if(s.optInt("status")==1)//操作成功
    	{
    		ToastUtils.showToast(s.getString("msg"));
    		//返回首页
    		parent.activity.openActivity(MainActivity.class);
    		// Finishing after opening MainActivity removes the rating screen from the back stack.
    		parent.activity.finish();
    		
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
