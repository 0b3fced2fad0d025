/*
 * Positive-button handler of the finish-repair dialog: it dismisses the dialog, shows progress,
 * and posts the token and the order's ddh to the finish endpoint. OverResultCallback handles the
 * reply.
 */
package com.ui.wxdd2;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.bean.WxdddeBean;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

class OverConfirmListener implements DialogInterface.OnClickListener {
	final OverClickListener parent;
	private final WxdddeBean bean;

	OverConfirmListener(OverClickListener parent, WxdddeBean bean) {
		this.parent = parent;
		this.bean = bean;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// OverResultCallback dismisses this progress indicator on both the error and the response
		// path.
		parent.callback.activity.showProgress();
		String url = parent.callback.activity.getString(R.string.base_urlnew)
				+ parent.callback.activity.getString(R.string.my_wxover_url);
		// The request is tagged with this listener, not with the activity.
		OkHttpUtils.post().url(url).tag(this)
			.addParams("token", kkcarApp.getToken())
			.addParams("ddh", bean.getDdh())
			.build().execute(new OverResultCallback(this));
	}
}
