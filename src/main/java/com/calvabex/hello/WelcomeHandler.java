/*
 * Handler on WelcomeActivity that, for message 0 from sendWelcomeMessage, sends the ad request
 * with type 3 and passes the reply to WelcomeAdCallback; other message codes are ignored.
 */
package com.calvabex.hello;

import android.os.Handler;
import android.os.Message;

import com.zhy.http.okhttp.OkHttpUtils;

class WelcomeHandler extends Handler{
	final WelcomeActivity activity;
	
	WelcomeHandler(WelcomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			String base_urlnew = activity.getString(R.string.base_urlnew);
			String adPage_url = activity.getString(R.string.adPage_url);
			String finalUrl = base_urlnew + adPage_url;
			
			OkHttpUtils.post().url(finalUrl).tag(this)
					.addParams("type", "3").build()
					.execute(new WelcomeAdCallback(this));
		}
	}

}
