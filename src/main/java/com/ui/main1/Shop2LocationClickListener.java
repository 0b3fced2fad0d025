/*
 * Click handler that ShopDetailCallback installs on ShopAty2's adsLayout; it opens LocationAty2
 * with no extras.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

class Shop2LocationClickListener implements OnClickListener{
	final ShopDetailCallback owner;
	Shop2LocationClickListener(ShopDetailCallback owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View arg0) {
	    owner.shop.openActivity(LocationAty2.class);
		
	}
}
