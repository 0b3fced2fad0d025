/*
 * Location click handler used when the service lacks coordinates; it only shows a toast and opens
 * nothing.
 */
package com.ui.kkserve;

import android.view.View;

import com.util.ToastUtils;

class NoLocationClickListener implements View.OnClickListener {
	final DetailInfoCallback callback;

	NoLocationClickListener(DetailInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		ToastUtils.showToast("\u6682\u65e0\u5546\u5bb6\u5b9a\u4f4d");
	}
}
