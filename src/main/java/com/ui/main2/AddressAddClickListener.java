package com.ui.main2;

import android.os.Bundle;
import android.view.View;

class AddressAddClickListener implements View.OnClickListener {
   
	final SelsectaddressAty addressActivity;
   
	AddressAddClickListener(SelsectaddressAty addressActivity) {
		this.addressActivity = addressActivity;
	}
	
	@Override
	public void onClick(View v) {			
		Bundle extras = new Bundle();
		// The add-address screen receives the activity's selectedAddress under the key "aa".
		extras.putSerializable("aa", addressActivity.selectedAddress);
		addressActivity.openActivity(AddtaddressAty.class, extras);
	}

}
