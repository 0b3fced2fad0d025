/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (not served by any registry).
 * initialize(Context) only records that it was called; the stand-in map needs no set-up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	private static volatile boolean initialized;

	public static void initialize(Context context) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
