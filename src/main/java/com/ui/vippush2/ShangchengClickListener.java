/*
 * Opens ShopingdetailAty for a shangcheng-type row, passing the item id as goodsid and
 * ShopAllAty's sellerId as sellerid, so all such rows share one seller id.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;
import com.ui.shoping2.ShopingdetailAty;

 class ShangchengClickListener implements View.OnClickListener {
	private final ShopItem bean;
	final ShopListAdapter adapter;

	ShangchengClickListener(ShopListAdapter adapter, ShopItem bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// 跳转至商城详情界面
		Bundle bundle = new Bundle();
		bundle.putString("goodsid", bean.getId());
		bundle.putString("sellerid", adapter.activity.sellerId);
		adapter.activity.openActivity(ShopingdetailAty.class,
				bundle);
	}
}
