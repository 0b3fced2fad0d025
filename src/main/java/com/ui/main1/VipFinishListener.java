/*
 * Back button handler that sets result code 1 on VipAty and finishes it.
 */
package com.ui.main1;

import android.view.View;

/**
 * 返回按钮的点击事件响应
 * 
 */
class VipFinishListener implements View.OnClickListener{
	
	// 父类activity
	final VipAty vipAty;

	VipFinishListener(VipAty aty) {
		this.vipAty = aty;
	}

	@Override
	public void onClick(View v) {
		vipAty.setResult(1);
		vipAty.finish();
	}
}
