/*
 * Click handler that sets result code 1 and finishes newsWebAty, then detaches the children of its
 * webView and destroys it.
 */
package com.ui.main1;

import android.view.View;

/**
 * 新闻页面的返回键的响应
 * 
 */
class NewsWebCloseListener implements View.OnClickListener{
	
	// 父类Activity
	final newsWebAty webAty;

	NewsWebCloseListener(newsWebAty newsWebAty) {
		this.webAty = newsWebAty;
	}

	@Override
	public void onClick(View v) {
		webAty.setResult(1);
		webAty.finish();
		webAty.webView.removeAllViews();
		webAty.webView.destroy();
	}
	
}
