/*
 * Timer task for Advertisements that turns each timer tick into a message for the board's handler.
 * The pager is never touched from the timer thread.
 */
package com.lb;

import java.util.TimerTask;

import org.json.JSONArray;

/**
 * The board's timer tick: asks the board's handler, on the main thread, to show the next page.
 */
class AdvertisementsRotateTask extends TimerTask {
	final Advertisements board;
	private final JSONArray data;

	AdvertisementsRotateTask(Advertisements board, JSONArray data) {
		this.board = board;
		this.data = data;
	}

	@Override
	public void run() {
		// The page count goes in arg1 because the handler needs it for its modulo; an empty data
		// array would give it 0.
		board.handler.obtainMessage(0, data.length(), 0).sendToTarget();
	}
}
