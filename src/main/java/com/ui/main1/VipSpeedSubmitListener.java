/*
 * Submit handler for the rating page. It reads the note text and star rating, shows progress, and
 * queues a POST VipSpeedRequest to base_urlnew plus vippj_url, whose reply goes to
 * VipSpeedResponse.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;

/**
 * 评价页面的提交评论内容的响应
 * 
 */
class VipSpeedSubmitListener implements View.OnClickListener {
	
	// 父类activity
	final Vipspeedaty speedAty;

	VipSpeedSubmitListener(Vipspeedaty vipspeedaty) {
		this.speedAty = vipspeedaty;
	}

	@Override
	public void onClick(View v) {
		String node = speedAty.speedInput.getText().toString();
		// The float rating becomes text, so 4 stars is sent as "4.0".
		String code = speedAty.ratingBar.getRating() + "";
		speedAty.showProgress();
		String url = speedAty.getString(R.string.base_urlnew)
				+ speedAty.getString(R.string.vippj_url);
		// 1 为 POST
		VipSpeedRequest request = new VipSpeedRequest(this,
				Request.Method.POST, url, new VipSpeedResponse(this),
				speedAty.createErrorListener(), code, node);

		speedAty.addRequest(request);
	}
}
