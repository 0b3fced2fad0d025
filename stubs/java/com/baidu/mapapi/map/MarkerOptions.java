/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MarkerOptions (not served by any registry).
 * Only the position is kept: the icon and the drawing order change nothing where nothing is drawn.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

	private LatLng position;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	/**
	 * Ignored here; the Baidu SDK draws the marker with this icon.
	 */
	public MarkerOptions icon(BitmapDescriptor icon) {
		return this;
	}

	public MarkerOptions zIndex(int zIndex) {
		return this;
	}

	@Override
	Overlay createOverlay() {
		return new Marker(position);
	}
}
