/*
 * Timer task for Advertisementsbbase64 that turns each timer tick into a message for the board's
 * handler. The pager itself is never touched from the timer thread.
 */
package com.lb;

import java.util.TimerTask;

import org.json.JSONArray;

/**
 * The board's timer tick: asks the board's handler, on the main thread, to show the next page.
 */
class Advertisementsbbase64RotateTask extends TimerTask {
	final Advertisementsbbase64 board;
	private final JSONArray data;

	Advertisementsbbase64RotateTask(Advertisementsbbase64 board, JSONArray data) {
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
