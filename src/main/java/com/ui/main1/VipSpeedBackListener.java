/*
 * Back button for the rating page that opens MainActivity and finishes Vipspeedaty, instead of
 * only returning to the previous screen.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.MainActivity;

/**
 * 评价页面的返回按钮的点击事件处理类
 * 
 */
class VipSpeedBackListener implements View.OnClickListener{
	
	// 父类activity
	final Vipspeedaty speedAty;

	VipSpeedBackListener(Vipspeedaty vipspeedaty) {
		this.speedAty = vipspeedaty;
	}
	
	@Override
	public void onClick(View view) {
		speedAty.openActivity(MainActivity.class);
		speedAty.finish();
	}
}
