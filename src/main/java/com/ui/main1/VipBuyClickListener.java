/*
 * Starts the VIP lookup: shows progress, then queues a VipRequest POST to base_urlnew plus
 * vipn_url, whose reply goes to VipResponseCallback and whose errors go to the screen's error
 * listener.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.volley.Request.Method;
import com.calvabex.hello.R;

class VipBuyClickListener implements OnClickListener {
	final ShopVipAty shop;
		VipBuyClickListener(ShopVipAty shop){
			this.shop=shop;
		}
		

		@Override
		public void onClick(View v) {
			shop.showProgress();
			String url = shop.getString(R.string.base_urlnew)+ shop.getString(R.string.vipn_url);
			VipRequest vipBuyRequest = new VipRequest(this,
					Method.POST, url, new VipResponseCallback(this),
					shop.createErrorListener());
			shop.addRequest(vipBuyRequest);

		}
	}
