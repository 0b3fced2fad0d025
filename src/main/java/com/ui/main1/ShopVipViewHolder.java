/*
 * Holds the child views of one ShopVipAdapter row so that a recycled row can skip findViewById;
 * the adapter fills it once per inflated view.
 */
package com.ui.main1;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 洗车卡类型明细列表的优化结构
 * 
 */
class ShopVipViewHolder {

	TextView oldPrice;
	TextView nowPrice;
	TextView title;
	// 此项目被购买的次数
	TextView count;
	// 评分星星
	RatingBar ratingBar;
	// 列表项的图片
	ImageView image;
	final ShopVipAdapter adapter;
	
	ShopVipViewHolder(ShopVipAdapter shopVipAdapter) {
		this.adapter = shopVipAdapter;
	}
}
