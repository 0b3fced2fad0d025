/*
 * Item click handler for the card-type list. It reads the clicked entry from vipAty.shopVipItems
 * by position and, unless its id is "ceshi", opens ShopVipAty with that id under key id.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 点击洗车卡类型之后的点击事件
 * 
 */
class VipInfoItemClick implements android.widget.AdapterView.OnItemClickListener {

	// 父类
	final VipInfoResponse listener;

	VipInfoItemClick(VipInfoResponse vipInfoResponse) {
		this.listener = vipInfoResponse;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String vipId = listener.vipAty.shopVipItems
				.get(position).getId();
		if (!"ceshi".equals(vipId)) {
			Bundle b = new Bundle();
			b.putString("id", vipId);
			listener.vipAty.openActivity(ShopVipAty.class, b);
		}
	}
}
