/*
 * On confirmation, closes the dialog, shows progress and queues a POST ReceiptRequest whose reply
 * goes to ReceiptResponseListener.
 */
package com.ui.main4;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.calvabex.hello.R;

class ReceiptConfirmClickListener implements DialogInterface.OnClickListener {
	
	final ReceiptClickListener parent;
	
	ReceiptConfirmClickListener(ReceiptClickListener parent) {
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {

		arg0.dismiss();
		parent.parent.activity.showProgress();
		// The URL is the base_urlnew resource string followed by myshopdeok_url, both read from
		// the activity's resources.
		String url=parent.parent.activity.getString(R.string.base_urlnew)+parent.parent.activity.getString(R.string.myshopdeok_url);
		ReceiptRequest dp=new ReceiptRequest(this, Request.Method.POST,  
				url, new ReceiptResponseListener(this),  
				parent.parent.activity.createErrorListener()); //失败时由错误监听器提示失败信息
		parent.parent.activity.addRequest(dp);
	}
}
