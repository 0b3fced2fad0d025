/*
 * Back button handler that sets result code 1 on SosAty and finishes it.
 */
package com.ui.main1;

import android.view.View;

/**
 * 返回按钮的点击监听
 * 
 */
class SosFinishListener implements View.OnClickListener{
	
	// 父类activity 
	final SosAty sosAty;

	SosFinishListener(SosAty aty) {
		this.sosAty = aty;
	}

	@Override
	public void onClick(View v) {
		sosAty.setResult(1);
		sosAty.finish();
	}
	
}
