/*
 * Handler tied to MyDaijinquanAty; handleMessage only calls the base Handler method, which does
 * nothing.
 */
package com.ui.main4;

import android.os.Handler;
import android.os.Message;

class MyDaijinquanHandler extends Handler {
	final MyDaijinquanAty activity;
	
	MyDaijinquanHandler(MyDaijinquanAty aty) {
		activity=aty;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
