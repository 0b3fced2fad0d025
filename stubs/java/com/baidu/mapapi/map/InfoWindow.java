/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.InfoWindow (not served by any registry):
 * a bubble shown above a point, with its click listener. Nothing is drawn, so nothing of it is kept.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick();
	}

	/**
	 * All arguments are dropped here, while the Baidu SDK's InfoWindow keeps them.
	 */
	public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset,
			OnInfoWindowClickListener listener) {
	}
}
