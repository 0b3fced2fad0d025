/*
 * Fills MyshopdeAty's order-detail screen from the server's JSON reply and wires its buttons. The
 * "status" inside "code" picks the status label and the role of finishButton. Status 1 offers a
 * refund through RefundClickListener, status 2 offers receipt confirmation through
 * ReceiptClickListener, and 3, 5, 6 and 7 hide the button. The "pid" value is saved in
 * activity.shopId for the receipt flow to pass on later. The seller and phone views get click
 * handlers that keep this listener so they can reach the activity.
 */
package com.ui.main4;

import android.view.View;

import com.android.volley.Response;
import com.calvabex.hello.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

class MyshopdeDetailListener implements Response.Listener<String> {
	
	final MyshopdeAty activity;
	
	MyshopdeDetailListener(MyshopdeAty activity) {
		this.activity=activity;
	}
	
    @Override  
    public void  onResponse(String arg0) {
    	try
    	{
    	JSONObject s=new JSONObject(arg0);
    	if(s.optInt("status")==1)
    	{
    		// The order number shown is activity.orderId, the value sent in the request, not a
    		// field of the response.
    		activity.orderNoView.setText(activity.orderId);
    		
    		
    		activity.shopId = s.getJSONObject("code").getString("pid");
    		// A status outside 1, 2, 3, 5, 6 and 7 matches no branch, so typeView and finishButton
    		// keep whatever state they already had.
    		if(s.getJSONObject("code").optInt("status")==1)//等待发货，可退款
    		{
    			activity.finishButton.setVisibility(View.VISIBLE);
    			activity.finishButton.setText("\u9000\u6b3e");
    			activity.typeView.setText("\u7b49\u5f85\u53d1\u8d27");
    			activity.finishButton.setOnClickListener(new RefundClickListener(this));
    		}
    		else if(s.getJSONObject("code").optInt("status")==2)//确认收货按钮
    		{
    			activity.finishButton.setText("\u786e\u8ba4\u6536\u8d27");
    			activity.typeView.setText("\u7b49\u5f85\u6536\u8d27");
    			activity.finishButton.setVisibility(View.VISIBLE);
				activity.finishButton.setOnClickListener(new ReceiptClickListener(this));
    		}
    		else if(s.getJSONObject("code").optInt("status")==3)//已完成
    		{
    			activity.typeView.setText("\u4ea4\u6613\u5b8c\u6210");
    			activity.finishButton.setVisibility(View.GONE);
    		}
    		else if(s.getJSONObject("code").optInt("status")==5)//申请退款
    		{
    			activity.typeView.setText("\u7533\u8bf7\u9000\u6b3e");
    			activity.finishButton.setVisibility(View.GONE);
    		}
    		else if(s.getJSONObject("code").optInt("status")==6)//正在退款
    		{
    			activity.typeView.setText("\u6b63\u5728\u9000\u6b3e");
    			activity.finishButton.setVisibility(View.GONE);
    		}
    		else if(s.getJSONObject("code").optInt("status")==7)//退款成功
    		{
    			activity.typeView.setText("\u9000\u6b3e\u6210\u529f");
    			activity.finishButton.setVisibility(View.GONE);
    		}
    		
    		
    		
    		activity.carView.setText(s.getJSONObject("code").getString("title"));
    		
    		
    		// The amount is shown as the raw "nowmoney" string with a fixed suffix appended.
    		activity.monView.setText(s.getJSONObject("code").getString("nowmoney")+"\u5143");
    		activity.timeView.setText(s.getJSONObject("code").getString("trade_time"));
    		//spView要显示的值为getString("phone")
    		activity.spView.setText(s.getJSONObject("code").getString("phone"));
    		//设置shopView的值为getString（"sellername"）
    		activity.shopView.setText(s.getJSONObject("code").getString("sellername"));
    		activity.shopView.setTextColor(activity.getResources().getColor(R.color.color_tblue));
    		activity.spView.setTextColor(activity.getResources().getColor(R.color.color_tblue));
    		
    		// A missing field anywhere in this block throws JSONException. That leaves the screen
    		// partly filled and the seller and phone click handlers unattached.
    		final String shopeId = s.getJSONObject("code").getString("sellerid");
    		//给shopView添加点击事件，进入店铺页面
    		activity.shopView.setOnClickListener(new ShopClickListener(this,shopeId));
    		activity.spView.setOnClickListener(new CopyPhoneClickListener(this));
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
        // Runs after success, after a non-1 status and after a parse failure alike, so the
        // progress indicator is cleared in each case.
        activity.dismissProgress();
    }
}
