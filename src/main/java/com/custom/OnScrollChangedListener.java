/*
 * Receives the current vertical scroll offset from ScrollPollHandler on every poll.
 */
package com.custom;

public interface OnScrollChangedListener {
	public void onScrollChanged(int y);
}
