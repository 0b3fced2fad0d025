/*
 * Background thread that calls signOrder with the city currently stored in Sun1aty.
 */
package com.ui.main1.chexian;

class Sun1LoadThread extends Thread {
	final Sun1Handler handler;
	
	Sun1LoadThread(Sun1Handler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		// The city is read when the thread runs, so a city stored before the message was sent is
		// the one used.
		handler.activity.signOrder(handler.activity.city);
	};
}
