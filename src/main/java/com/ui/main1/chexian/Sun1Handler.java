/*
 * Runs Sun1aty.signOrder on a new Sun1LoadThread when it receives message 0; other message codes
 * are ignored.
 */
package com.ui.main1.chexian;

import android.os.Handler;
import android.os.Message;

class Sun1Handler extends Handler {
	final Sun1aty activity;
	
	Sun1Handler(Sun1aty activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		if (msg.what == 0) {
			new Sun1LoadThread(this).start();
		}
	}
}
