/*
 * Opens the damage detail screen for the order shown on the repair detail screen, passing the
 * bean's damage id under the "damageid" extra.
 */
package com.ui.wxdd2;

import android.os.Bundle;
import android.view.View;

import com.bean.WxdddeBean;
import com.ui.main3.Main3detailAty;

class DamageDetailClickListener implements View.OnClickListener {

	final WxdddeDetailCallback callback;
	/**
	 * Fixed at construction, so the listener keeps pointing at the bean from the response that
	 * created it.
	 */
	private final WxdddeBean bean;

	DamageDetailClickListener(WxdddeDetailCallback callback, WxdddeBean bean) {
		this.callback = callback;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("damageid", bean.getDamageid());
		callback.activity.openActivity(Main3detailAty.class, bundle);
	}
}
