/*
 * Once the refund is confirmed, closes the dialog, shows progress and queues a POST RefundRequest
 * whose reply goes to RefundResponseListener.
 */
package com.ui.main4;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.calvabex.hello.R;

class RefundConfirmClickListener implements DialogInterface.OnClickListener {
	
	final RefundClickListener parent;
	
	RefundConfirmClickListener(RefundClickListener parent) {
		this.parent=parent;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {

		arg0.dismiss();
		parent.parent.activity.showProgress();
		// The endpoint is the base_urlnew resource string with myshopdeex_url appended.
		String url=parent.parent.activity.getString(R.string.base_urlnew)+parent.parent.activity.getString(R.string.myshopdeex_url);
		RefundRequest dp=new RefundRequest(this, Request.Method.POST,  
				url, new RefundResponseListener(this),  
				parent.parent.activity.createErrorListener()); //失败时由错误监听器提示失败信息
		parent.parent.activity.addRequest(dp);
	}
}
