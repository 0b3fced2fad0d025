/*
 * Back handler for Myspeedaty: it sets result code 1 before finishing, so the caller receives it.
 */
package com.ui.main4;

import android.view.View;

class MyspeedBackListener implements View.OnClickListener {
	
	final Myspeedaty activity;
	
	MyspeedBackListener(Myspeedaty activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
		//返回结果1给上一页面后关闭
	}
	
}
