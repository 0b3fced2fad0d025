/*
 * Fills MywxdeAty2's detail screen from the server's JSON reply. The "status" inside "code" sets
 * typeView: the status-2 branch shows finishButton and the status-1 and status-3 branches hide it.
 * The order number, title, amount, time, phone and seller name are copied straight from the
 * response. It then attaches ShopOpenClickListener with the "touserid" value,
 * InputSaveClickListener on the phone row, InputSaveClickListenerAlt on spView, and
 * WxOverRequestClickListener on finishButton.
 */
package com.ui.main4;

import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.calvabex.hello.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

//维修订单详情的监听器
class MywxdeDetailListener implements Response.Listener<String> {
	
	final MywxdeAty2 activity;
	
	MywxdeDetailListener(MywxdeAty2 activity) {
		this.activity=activity;
	}
	

	@Override
	public void onResponse(String arg0) {
		try
    	{
    	JSONObject s=new JSONObject(arg0);
    	if(s.optInt("status")==1)
    	{
    		//显示订单号
    		activity.orderNoView.setText(s.getJSONObject("code").getString("ddh"));
    		// Statuses other than 1, 2 and 3 match no branch and leave typeView and the button as
    		// they were.
    		if(s.getJSONObject("code").optInt("status")==1)//维修中
    		{
    			//隐藏按钮
    			activity.finishButton.setVisibility(View.GONE);
    			activity.typeView.setText("\u7ef4\u4fee\u4e2d");
    		}
    		//status=2 表设置typeView显示的值为完成
    		else if(s.getJSONObject("code").optInt("status")==2)//维修完成
    		{
    			//设置按钮可见
    			activity.typeView.setText("\u7ef4\u4fee\u5b8c\u6210");
    			activity.finishButton.setVisibility(View.VISIBLE);
    		}
    		
    		else if(s.getJSONObject("code").optInt("status")==3)//已完成
    		{
    			//设置typeVIew的值为"交易完成"
    			activity.typeView.setText("\u4ea4\u6613\u5b8c\u6210");
    			//finishButton不可见
    			activity.finishButton.setVisibility(View.GONE);
    		}
    		
    		//设置CarView显示的值为 getString("title")
    		activity.carView.setText( s.getJSONObject("code").getString("title"));
    		// The amount is the raw "nowmoney" string with a fixed suffix appended.
    		activity.monView.setText(s.getJSONObject("code").getString("nowmoney")+"\u5143");
    		//设置timeView显示的值为交易时间
    		activity.timeView.setText(s.getJSONObject("code").getString("trade_time"));
    		//对spVIew的操作，进行显示getString("phone")，就是底部的商家信息显示
    		activity.spView.setText(s.getJSONObject("code").getString("phone"));
    		//对shopView的操作，进行显示getString（"sellername"），就是底部的商家信息显示
    		activity.shopView.setText(s.getJSONObject("code").getString("sellername"));
    		
    		// A missing field anywhere here throws JSONException, so the click handlers below are
    		// attached only when every field read is present.
    		final String touserId = s.getJSONObject("code").getString("touserid");
    		//shopView的点击事件
    		activity.shopView.setOnClickListener(new ShopOpenClickListener(this,touserId));
    		
    		//商家电话一栏的点击事件
    		((LinearLayout)activity.findViewById(R.id.mywxd_shopphone)).setOnClickListener(new InputSaveClickListener(this));
    		//spView的点击事件
    		activity.spView.setOnClickListener(new InputSaveClickListenerAlt(this));
    		//设置finishButton的监听器
    		activity.finishButton.setOnClickListener(new WxOverRequestClickListener(this));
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
        // Runs after success, after an error status or after a parse failure, clearing the
        // progress indicator in each case.
        activity.dismissProgress();
    }
}
