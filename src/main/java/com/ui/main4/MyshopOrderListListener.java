/*
 * Handles the server's reply to MyshopAty's order-list request. It empties pendingData and
 * doneData, parses the JSON, and sorts each order in the "code" array into one of the two lists by
 * its status. It then attaches a new MyshopOrderAdapter to each ListView. On a JSONException the
 * lists keep only what was added before the failure and no adapter is set. The progress indicator
 * is dismissed on every path that returns normally.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bean.ShopItem;

//我的订单列表的监听器
class MyshopOrderListListener implements Response.Listener<String> {  
	  
	
	final MyshopAty activity;
	
	MyshopOrderListListener(MyshopAty activity)
	{
		this.activity=activity;
	}
	
    @Override  
    public void  onResponse(String arg0) {
    	try
    	{
    	// Clearing first means a repeated request replaces the lists instead of appending
    	// duplicate entries.
    	activity.pendingData.clear();//清除待处理的订单数据
    	activity.doneData.clear();//清除已完成的订单数据
    	JSONObject s=new JSONObject(arg0);
    	if(s.optInt("status")==1)//请求成功
    	{
    		JSONArray jo=s.getJSONArray("code");//取出订单数组
    		// Example: entries with statuses 1, 3, 6 and 4 give two pending items and one done
    		// item; the status-4 entry matches no branch and is dropped.
    		for(int i=0;i<jo.length();i++)
    		{
    			// getInt and getString throw JSONException when a field is missing, which aborts
    			// the loop and skips the setAdapter calls below.
    			int status=jo.getJSONObject(i).getInt("status");//定义status接受服务器传来的“status”的值
    			if(status==1)//待处理
    			{
    				ShopItem si=new ShopItem();//创建ShopItem对象
    				si.setTitle(jo.getJSONObject(i).getString("title"));//调用setTitle函数
    				si.setTradeTime(jo.getJSONObject(i).getString("trade_time"));//调用setTradeTime函数填入服务器传来的"trade_time"数据
    				si.setDdh(jo.getJSONObject(i).getString("ddh"));//调用setDdh函数填入服务器传来的"ddh"数据
    				activity.pendingData.add(si);//向待处理的订单表添加si
    			}
    			else if(status==2)//待处理
    			{
    				ShopItem si=new ShopItem();//创建ShopItem对象
    				si.setTitle(jo.getJSONObject(i).getString("title"));//调用setTitle函数
    				si.setTradeTime(jo.getJSONObject(i).getString("trade_time"));//调用setTradeTime函数填入服务器传来的"trade_time"数据
    				si.setDdh(jo.getJSONObject(i).getString("ddh"));//调用setDdh函数填入服务器传来的"ddh"数据
    				activity.pendingData.add(si);//向待处理的订单表添加si
    			}
    			else if(status==3)//已完成
    			{
    				// Status 3 is the only value routed to doneData; 1, 2, 5, 6 and 7 all go to
    				// pendingData.
    				ShopItem si=new ShopItem();
    				si.setTitle(jo.getJSONObject(i).getString("title"));
    				si.setTradeTime(jo.getJSONObject(i).getString("trade_time"));
    				si.setDdh(jo.getJSONObject(i).getString("ddh"));
    				activity.doneData.add(si);
    			}
    			else if(status==5)//待处理
    			{
    				ShopItem si=new ShopItem();
    				si.setTitle(jo.getJSONObject(i).getString("title"));
    				si.setTradeTime(jo.getJSONObject(i).getString("trade_time"));
    				si.setDdh(jo.getJSONObject(i).getString("ddh"));
    				activity.pendingData.add(si);
    			}
    			else if(status==6)//待处理
    			{
    				ShopItem si=new ShopItem();
    				si.setTitle(jo.getJSONObject(i).getString("title"));
    				si.setTradeTime(jo.getJSONObject(i).getString("trade_time"));
    				si.setDdh(jo.getJSONObject(i).getString("ddh"));
    				activity.pendingData.add(si);
    			}
    			else if(status==7)//待处理
    			{
    				ShopItem si=new ShopItem();
    				si.setTitle(jo.getJSONObject(i).getString("title"));
    				si.setTradeTime(jo.getJSONObject(i).getString("trade_time"));
    				si.setDdh(jo.getJSONObject(i).getString("ddh"));
    				activity.pendingData.add(si);
    			}
    		}
    		//引用MyshopOrderAdapter类，pendingList的adapter为其实例对象
    		activity.pendingList.setAdapter(new MyshopOrderAdapter(activity,activity,activity.pendingData));
    		//同上
    		activity.doneList.setAdapter(new MyshopOrderAdapter(activity,activity,activity.doneData));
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
        // Placed after the catch so the spinner is hidden both after a successful parse and after
        // a parse failure.
        activity.dismissProgress();
    }
}
