/*
 * Sets the PiccAty2 WebView to visible whenever a page finishes loading, so content appears once
 * loading completes.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PiccWebViewClient extends WebViewClient {
	final PiccAty2 activity;
	
	PiccWebViewClient(PiccAty2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		activity.webView.setVisibility(View.VISIBLE);

		super.onPageFinished(view, url);
	};
}
