/*
 * Opens the shop screen for the seller of the displayed repair order, passing the bean's shop user
 * id under the "id" extra.
 */
package com.ui.wxdd2;

import android.os.Bundle;
import android.view.View;

import com.bean.WxdddeBean;
import com.ui.main1.ShopAty;

class ShopDetailClickListener implements View.OnClickListener {

	final WxdddeDetailCallback callback;
	private final WxdddeBean bean;

	ShopDetailClickListener(WxdddeDetailCallback callback, WxdddeBean bean) {
		this.callback = callback;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("id", bean.getShopuserid());
		callback.activity.openActivity(ShopAty.class, bundle);
	}
}
