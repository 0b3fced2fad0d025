/*
 * Starts a purchase when an address row is tapped: it takes that row's ShopItem from the
 * activity's list, stores a fresh order number on the activity, shows progress, and queues a POST
 * to the buy URL joined from two string resources.
 */
package com.ui.main2;

import android.view.View;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.calvabex.hello.R;
import com.bean.ShopItem;

class AddressItemClickListener implements AdapterView.OnItemClickListener {

	final SelsectaddressAty addressActivity;

	AddressItemClickListener(SelsectaddressAty addressActivity) {
		this.addressActivity = addressActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> view, View v, int position,
			long id) {	
		// The adapter's item id, cast to int, is used as the index into addresses.
		ShopItem item = addressActivity.addresses.get((int) view.getItemIdAtPosition(position));
		addressActivity.orderNo = addressActivity.generateOutTradeNo();
		addressActivity.showProgress();
		String url = new StringBuilder().append(addressActivity.getString(R.string.base_urlnew))
				.append(addressActivity.getString(R.string.main2buy_url))
				.toString();
		BuyRequest request = new BuyRequest(this, Request.Method.POST, url,
				new BuyResponseListener(this), addressActivity.createErrorListener(), item);
		addressActivity.addRequest(request);
	}

}
