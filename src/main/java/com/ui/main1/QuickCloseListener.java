/*
 * Close button handler that sets result code 1 on quick2aty and finishes it.
 */
package com.ui.main1;

import android.view.View;

/**
 * 关闭按钮的点击监听响应类
 * 
 */
class QuickCloseListener implements View.OnClickListener {
	
	// 父类变量
	final quick2aty quickAty;

	QuickCloseListener(quick2aty quick2aty) {
		this.quickAty = quick2aty;
	}

	@Override
	public void onClick(View view) {
		quickAty.setResult(1);
		quickAty.finish();
	}
}
