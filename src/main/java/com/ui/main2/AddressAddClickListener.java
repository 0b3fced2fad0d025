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
		// The add-address screen receives the activity's item under the key "aa".
		extras.putSerializable("aa", addressActivity.item);
		addressActivity.openActivity(AddtaddressAty.class, extras);
	}

}
