/*
 * Runs on the handler's thread and advances Advertisements2's pager one step per message, keeping
 * the page counter in the board itself.
 */
package com.lb;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the board to its next page on each tick of the rotate task (arg1 = the number of pages).
 */
class Advertisements2Handler extends Handler {
	final Advertisements2 board;

	Advertisements2Handler(Advertisements2 board) {
		this.board = board;
	}

	@Override
	public void handleMessage(Message msg) {
		// The board's page field holds the page to show next, so it is shown first and advanced
		// afterwards.
		board.viewPager.setCurrentItem(board.page);
		// Wraps to 0 after the last page; arg1 must be positive. With 3 pages and page 2, page 2
		// is shown and page becomes 0.
		board.page = (board.page + 1) % msg.arg1;
	}
}
