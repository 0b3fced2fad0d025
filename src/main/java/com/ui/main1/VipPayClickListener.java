/*
 * Starts a payment: shows progress, and one order number from generateOutTradeNo goes both to
 * PayRequest, which sends it, and to PayResponseCallback, which passes it to pay, so both steps
 * use the same number.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.volley.Request.Method;
import com.calvabex.hello.R;

class VipPayClickListener implements OnClickListener{
	final ShopVipAty shop;
	VipPayClickListener(ShopVipAty shop){
		this.shop=shop;
	}
	@Override
	public void onClick(View v) {
		String  ddh=shop.generateOutTradeNo();
		shop.showProgress();
		String url = shop.getString(R.string.base_urlnew)
				+ shop.getString(R.string.shopvipbuy_url);
		PayRequest request = new PayRequest(this, Method.POST,
				url, new PayResponseCallback(this, ddh),
				shop.createErrorListener(), ddh);
		shop.addRequest(request);
		
	}
}
