/*
 * Opens Shopsetailaty for one item, passing the item's id under key "id"; the activity is reached
 * through the adapter's owner callback, which holds ShopAty.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.bean.ShopItem;
import com.ui.main2.Shopsetailaty;

class ShopItemClickListener implements OnClickListener{
	final ShopItemAdapter adapter;
	private final ShopItem item;
	ShopItemClickListener(ShopItemAdapter adapter,ShopItem item){
		this.adapter=adapter;
		this.item=item;
	}
	@Override
	public void onClick(View arg0) {
			Bundle bundle = new Bundle();
			bundle.putString("id",item.getId());// 商品编号
			adapter.owner.shop.openActivity(Shopsetailaty.class, bundle);
		}
}
