/*
 * Back handler for ShopVipAty: sets result 1, requests garbage collection, drops the screen's
 * selectedItems and items references, then finishes.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

class VipBackClickListener implements OnClickListener {
	final ShopVipAty shop;
	VipBackClickListener(ShopVipAty shop){
		this.shop=shop;
	}
	@Override
	public void onClick(View arg0) {
		shop.setResult(1);
		System.gc();
		shop.selectedItems = null;
		shop.items = null;
		shop.finish();
		
	}

}
