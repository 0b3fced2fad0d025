/*
 * WebViewClient for newsWebAty. Its shouldInterceptRequest override returns the superclass result,
 * so each resource is loaded by the WebView as usual.
 */
package com.ui.main1;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 新闻页面的WebViewClient说明
 * 
 */
public class NewsWebViewClient extends WebViewClient {
	
	// 父类Activity
	final newsWebAty webAty;

	public NewsWebViewClient(newsWebAty aty) {
		this.webAty = aty;
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return super.shouldInterceptRequest(view, url);
	}
	
}
