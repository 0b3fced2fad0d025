/*
 * Back handler for MyshopdeAty that returns result code 1 to the caller and closes the
 * order-detail screen.
 */
package com.ui.main4;

import android.view.View;

class MyshopdeBackListener implements View.OnClickListener {
	
	final MyshopdeAty activity;
	
	MyshopdeBackListener(MyshopdeAty activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View arg0) {
		//将结果返回给上一个页面，并回退至上一页面
		activity.setResult(1);
		activity.finish();
	}
}
