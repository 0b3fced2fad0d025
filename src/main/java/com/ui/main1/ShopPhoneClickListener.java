/*
 * Dials the number shown in ShopAty2's telephone view at click time; ShopDetailCallback installs
 * it on the phone row after setting that text.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

import com.app.kkcarApp;

class ShopPhoneClickListener implements OnClickListener {
	final ShopDetailCallback owner;
	ShopPhoneClickListener(ShopDetailCallback owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View arg0) {
		kkcarApp.dial(owner.shop, owner.shop.telephoneView.getText().toString());
		
	}
}
