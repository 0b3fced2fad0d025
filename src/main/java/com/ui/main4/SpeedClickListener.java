/*
 * Sends the rating and comment typed on Myspeedaty as a POST SpeedRequest, showing progress until
 * SpeedResponseListener handles the reply.
 */
package com.ui.main4;

import android.view.View;

import com.android.volley.Request;
import com.calvabex.hello.R;

class SpeedClickListener implements View.OnClickListener {
	
	final Myspeedaty activity;
	
	SpeedClickListener(Myspeedaty activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View arg0) {
		
		final String comment= activity.editText.getText().toString();
		// The cast truncates the rating, so 3.5 stars are sent as "3" and 0.5 as "0".
		final String score=(int) activity.ratingBar.getRating()+"";
		
		//请求speed_url接口提交评价
		activity.showProgress();
		
		
		// The URL joins the base_urlnew and speed_url resource strings.
		String url=activity.getString(R.string.base_urlnew)+activity.getString(R.string.speed_url);
		SpeedRequest sp=new SpeedRequest(this, Request.Method.POST,  
				url, new SpeedResponseListener(this),  
				activity.createErrorListener(),score,comment); //失败时由错误监听器提示失败信息
		activity.addRequest(sp);
	}

}
