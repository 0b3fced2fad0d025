/*
 * Wraps one Volley queue so that every request carries a caller-chosen tag. A whole group can then
 * be cancelled with one call, for example when a screen goes away.
 */
package com.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * The app's request queue, with each request tagged by the screen that sent it so that the screen's
 * pending requests can be dropped together.
 */
public class Session {
	private final RequestQueue queue;

	public Session(RequestQueue queue) {
		this.queue = queue;
	}

	public void add(String tag, Request<?> request) {
		// The tag is set before queueing, so cancelAll with the same tag reaches the request even
		// while it is still waiting.
		request.setTag(tag);
		queue.add(request);
	}

	public void cancelAll(String tag) {
		queue.cancelAll(tag);
	}
}
