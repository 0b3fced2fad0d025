/*
 * Row click handler that opens ShopAty2 for one seller item. It passes the item's id, cost and
 * current price in a Bundle under the keys id, num and pice.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

/**
 * 洗车卡类型明细列表的点击事件处理类
 * 
 */
class ShopVipItemClick implements View.OnClickListener {

	// 父类适配器
	final ShopVipAdapter adapter;
	
	// 洗车卡点击订单数据
	private final ShopItem item;

	ShopVipItemClick(ShopVipAdapter shopVipAdapter, ShopItem item) {
		this.adapter = shopVipAdapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Bundle b = new Bundle();
		b.putString("id",item.getId());
		b.putString("num",item.getCost());
		b.putString("pice",item.getNowPrice());
		adapter.aty.openActivity(ShopAty2.class, b);
	}
}
