/*
 * Timer task for Advertisements2 that turns each timer tick into a message for the board's
 * handler. The pager itself is never touched from the timer thread.
 */
package com.lb;

import java.util.TimerTask;

import org.json.JSONArray;

/**
 * The board's timer tick: asks the board's handler, on the main thread, to show the next page.
 */
class Advertisements2RotateTask extends TimerTask {
	final Advertisements2 board;
	private final JSONArray data;

	Advertisements2RotateTask(Advertisements2 board, JSONArray data) {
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
