/*
 * Opens MyBx2 for one ShopItem, passing its session id under the bundle key id and reaching MyBx
 * through the adapter, listener and activity references.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

class MyBxItemClickListener implements View.OnClickListener {
	final MyBxAdapter adapter;
	private final ShopItem insurance;

	MyBxItemClickListener(MyBxAdapter adapter,ShopItem insurance) {
		this.adapter=adapter;
		this.insurance=insurance;
	}
	@Override
	public void onClick(View v) {
		Bundle b = new Bundle();
		b.putString("id", insurance.getSessionid());
		adapter.listener.activity.openActivity(MyBx2.class, b);
	}

}
