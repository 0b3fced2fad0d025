/*
 * Item click handler for the owned-card list. It reads the clicked entry from vipAty.vipItems by
 * position and, unless its id is "ceshi", opens MeVipAty with that id under key id and the coupon
 * card id under idd.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 *点击了我所拥有的洗车卡之后，item的点击事件处理
 * 
 */
class VipCarsItemClick implements android.widget.AdapterView.OnItemClickListener {

	// 外部回调监听
	final VipCarsResponse listener;

	VipCarsItemClick(VipCarsResponse vipCarsResponse) {
		this.listener = vipCarsResponse;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String vipCardId = listener.vipAty.vipItems
				.get(position).getId();
		String cardId = listener.vipAty.vipItems.get(position)
				.getCouponCardId();
		if (!"ceshi".equals(vipCardId)) {
			Bundle b = new Bundle();
			b.putString("id", vipCardId);
			b.putString("idd", cardId);
			listener.vipAty.openActivity(MeVipAty.class, b);
		}
	}
}
