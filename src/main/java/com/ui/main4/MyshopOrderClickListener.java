/*
 * Opens MyshopdeAty for one order when its row in the order list is tapped, passing the order
 * number under the Bundle key "id".
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

class MyshopOrderClickListener implements View.OnClickListener {
	
	final MyshopOrderAdapter adapter;
      private final ShopItem ss;
	
	MyshopOrderClickListener(MyshopOrderAdapter adapter,ShopItem ss)
	{
		this.adapter=adapter;
		this.ss=ss;
	}

	@Override
	public void onClick(View arg0) {
		Bundle d1=new Bundle();
		d1.putString("id",ss.getDdh());
		adapter.activity.openActivity(MyshopdeAty.class,d1);
	}
	
}
