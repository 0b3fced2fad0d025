package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

import java.text.DecimalFormat;

class SearchItemClickListener implements View.OnClickListener{

	final SearchResultAdapter adapter;
	private final ShopItem seller;


	SearchItemClickListener(SearchResultAdapter searchResultAdapter,
			ShopItem seller) {
		
		this.adapter=searchResultAdapter;
		this.seller=seller;
	}

	@Override
	public void onClick(View v) {
		
		// Opens Vipdetail with the seller id under "id", the shop id under "xcid", and the
		// row's own distance in km under "juli".
		Bundle bundle = new Bundle();
		bundle.putString("id", seller.getId());
		bundle.putString("xcid", seller.getShopId());
		bundle.putString("juli", new DecimalFormat("0.00").format(Float.parseFloat(seller.getDistance()) / 1000));
		adapter.callback.activity.openActivity(Vipdetail.class,bundle);
	}

}
