/*
 * Keeps the single card ImageView of one VipAdapter row, stored as the row's tag.
 */
package com.ui.main1;

import android.widget.ImageView;

/**
 * 图片优化结构
 * 
 */
class VipImageHolder {

	ImageView image;

	final VipAty aty;

	VipImageHolder(VipAty vipAty) {
		this.aty = vipAty;
	}
}
