/*
 * Finish-repair button handler: it shows a confirm dialog, keeps it in the activity's dialog
 * field, and passes the order bean to OverConfirmListener, which sends the request.
 */
package com.ui.wxdd2;

import android.view.View;

import com.bean.WxdddeBean;
import com.util.DialogUtils;

class OverClickListener implements View.OnClickListener {
	final WxdddeDetailCallback callback;
	private final WxdddeBean bean;

	OverClickListener(WxdddeDetailCallback callback, WxdddeBean bean) {
		this.callback = callback;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// Only a positive button with a listener is supplied here.
		callback.activity.dialog = DialogUtils.showConfirmDialog(callback.activity, "温馨提示", "请确定您的爱车维修成功!",
				"确定", new OverConfirmListener(this, bean));
		callback.activity.dialog.show();
	}
}
