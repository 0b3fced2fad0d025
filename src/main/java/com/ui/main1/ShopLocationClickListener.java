/*
 * Click handler, installed by ShopDataCallback on ShopAty's adsLayout, that opens LocationAty3
 * with no extras.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

class ShopLocationClickListener implements OnClickListener{
	final ShopDataCallback owner;
	ShopLocationClickListener(ShopDataCallback owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View arg0) {
	    owner.shop.openActivity(LocationAty3.class);
		
	}
}
