/*
 * Opens kkservelistAty for one grid item, passing the item's id under "Goodsitemid", the key that
 * screen reads in onCreate.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.bean.KkserverBean;

class GoodsItemClickListener implements View.OnClickListener {
	final GoodsGridAdapter adapter;
	private final KkserverBean bean;
	GoodsItemClickListener(GoodsGridAdapter adapter, KkserverBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		  Bundle bundle = new Bundle();
		    bundle.putString("Goodsitemid", bean.getId());
		    adapter.activity.openActivity(kkservelistAty.class, bundle);
	}
}
