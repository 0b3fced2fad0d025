/*
 * Item click handler for ShopVipAty's list that opens ShopAty2 with only the clicked entry's id.
 * The entry is looked up by position in aty.items, which must stay aligned with the adapter.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 洗车卡明细列表的点击事件处理类
 * 
 */
class ShopVipListClick implements android.widget.AdapterView.OnItemClickListener {

	final ShopVipResponse listener;

	ShopVipListClick(ShopVipResponse shopVipResponse) {
		this.listener = shopVipResponse;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 点击Item显示该洗车厂具体信息。
		Bundle b = new Bundle();
		b.putString("id", listener.aty.items.get(position).getId());
		listener.aty.openActivity(ShopAty2.class, b);
	}
}
