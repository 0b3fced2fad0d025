/*
 * WebChromeClient for newsWebAty that swaps the page's webView for a custom view inside
 * videoContainer, and later swaps it back. The current view and its callback are kept in the
 * activity's customView and customViewCallback fields. It also logs the page's console messages.
 */
package com.ui.main1;

import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * 新闻页面WebChromeClient说明
 * 
 */
public class NewsWebChromeClient extends WebChromeClient {
	
	// 父类Activity
	final newsWebAty webAty;

	public NewsWebChromeClient(newsWebAty aty) {
		this.webAty = aty;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// 如果已有自定义视图，则直接通知隐藏新的视图
		if (webAty.customView != null) {
			// Only one custom view is held at a time, so a second request is refused by reporting
			// it hidden at once.
			callback.onCustomViewHidden();
			return;
		}
		webAty.webView.setVisibility(View.GONE);
		webAty.videoContainer.addView(view);
		webAty.customView = view;
		webAty.customViewCallback = callback;
	}

	// 退出全屏时会被调用
	@Override
	public void onHideCustomView() {
		if (webAty.customView == null)// 不是全屏播放状态
			return;
		// Hide the custom view.
		webAty.videoContainer.removeView(webAty.customView);
		// Clearing customView lets the next onShowCustomView call be accepted.
		webAty.customView = null;
		// Show the content view.
		webAty.webView.setVisibility(View.VISIBLE);
	}

	// 输出网页控制台信息
	@Override
	public boolean onConsoleMessage(ConsoleMessage cm) {
		// Each console line is logged at debug level with its source and line number, and the
		// superclass result is still returned.
		Log.d("ZR", cm.message() + " at " + cm.sourceId() + ":"
				+ cm.lineNumber());
		return super.onConsoleMessage(cm);
	}

}
