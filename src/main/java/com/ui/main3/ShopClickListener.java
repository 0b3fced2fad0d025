/*
 * Opens ShopAty for the row's seller. Here the Bundle key "id" holds the seller id, unlike in
 * OfferItemClickListener, where "id" is the offer id.
 */
package com.ui.main3;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.bean.ShopItem;
import com.ui.main1.ShopAty;

class ShopClickListener implements OnClickListener {
	private final ShopItem item;
	final OffersAdapter adapter;

	ShopClickListener(OffersAdapter adapter, ShopItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("id", item.getSellerId());
		adapter.parentListener.activity.openActivity(ShopAty.class, bundle);
	}
}
