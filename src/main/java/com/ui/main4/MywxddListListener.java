/*
 * Handles MywxddAty's list reply. It rebuilds activity.items from every entry of the "code" array,
 * whatever that entry's status. It then binds a MywxddAdapter and the row click handler to the
 * list.
 */
package com.ui.main4;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bean.ShopItem;
import com.util.ToastUtils;

//维修订单列表的监听器
class MywxddListListener implements Response.Listener<String> {
	
	final MywxddAty activity;
	
	MywxddListListener(MywxddAty activity)
	{
		this.activity=activity; 
	}
	
    @Override  
    public void  onResponse(String arg0) {
    	try
    	{
    		
    	// Cleared before parsing, so a repeated request replaces the entries rather than
    	// duplicating them.
    	activity.items.clear();
    	
    	JSONObject s=new JSONObject(arg0);
    	if(s.optInt("status")==1)
    	{
    		JSONArray jo=s.getJSONArray("code");
    		for(int i=0;i<jo.length();i++)
    		{
    			ShopItem si=new ShopItem();
    			si.setTitle(jo.getJSONObject(i).getString("title"));
    			si.setTradeTime(jo.getJSONObject(i).getString("trade_time"));
    			si.setDdh(jo.getJSONObject(i).getString("ddh"));
    			activity.items.add(si);
    		}
    		
    		
    	}
    	else
    	{
    		ToastUtils.showToast(s.getString("msg"));
    	}
    	
    	
    	 // Reached after both status 1 and an error status, so an error reply still binds the
    	 // now-empty list. Only a JSONException skips the binding.
    	 activity.list.setAdapter(new MywxddAdapter(this, activity, activity.items));
    	 activity.list.setOnItemClickListener(new MywxddItemClickListener(this));
    	
        }
       catch(JSONException e)
      {
         e.printStackTrace();
         }
        activity.dismissProgress();
    }
}
