/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served by any registry):
 * an icon, kept as the drawable resource or the view it was made from (nothing is drawn).
 */
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

	private final int resourceId;
	private final View view;

	BitmapDescriptor(int resourceId, View view) {
		this.resourceId = resourceId;
		this.view = view;
	}

	/** The drawable resource it was made from, or 0. */
	public int getResourceId() {
		return resourceId;
	}

	/** The view it was made from, or null. */
	public View getView() {
		return view;
	}
}
