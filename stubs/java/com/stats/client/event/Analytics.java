/*
 * Stand-in for the app's analytics SDK facade (no artifact is served). The code named it under
 * many packages and names (Analytics, StatAgent, EventTracker, an obfuscated com.k.a.b.a); every
 * caller is pointed at this one class. Only the members callers use; events are kept in memory,
 * nothing is sent.
 */
package com.stats.client.event;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Analytics {

	/** One recorded call: kind ("event", "init", "profile"), name (event name or user id), properties. */
	public static class Record {
		public final String kind;
		public final String name;
		public final String properties;

		Record(String kind, String name, JSONObject properties) {
			this.kind = kind;
			this.name = name;
			this.properties = properties == null ? null : properties.toString();
		}
	}

	private static final Analytics INSTANCE = new Analytics();

	private final List<Record> records = new ArrayList<Record>();

	public static Analytics getInstance() {
		return INSTANCE;
	}

	public synchronized void init(Context context) {
		records.add(new Record("init", null, null));
	}

	public synchronized void setProfile(Context context, String userId, JSONObject profile) {
		records.add(new Record("profile", userId, profile));
	}

	public synchronized void onEvent(Context context, String event, JSONObject properties) {
		records.add(new Record("event", event, properties));
	}

	public void track(Context context, String event, JSONObject properties) {
		onEvent(context, event, properties);
	}

	public void trackEvent(Context context, String event, JSONObject properties) {
		onEvent(context, event, properties);
	}
}
