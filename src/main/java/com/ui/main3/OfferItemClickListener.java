/*
 * Opens Main3listdeAty2 for one offer row and passes the offer's fields in a Bundle.
 */
package com.ui.main3;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.bean.ShopItem;

class OfferItemClickListener implements OnClickListener {
	private final ShopItem item;
	final OffersAdapter adapter;

	OfferItemClickListener(OffersAdapter adapter, ShopItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("id", item.getId());
		// damageId and carName come from the list activity, reached through
		// adapter.parentListener, not from the item.
		bundle.putString("damageid", adapter.parentListener.activity.damageId);
		bundle.putString("money", item.getRepairSum());
		bundle.putString("data", item.getRepairHours());
		bundle.putString("note", item.getNote());
		bundle.putString("time", item.getAddTime());
		bundle.putString("name", adapter.parentListener.activity.carName);
		// The discount travels under the key "aaa", so the receiving screen has to read that key
		// to get it.
		bundle.putString("aaa", item.getDiscount());
		adapter.parentListener.activity.openActivity(Main3listdeAty2.class, bundle);
	}
}
