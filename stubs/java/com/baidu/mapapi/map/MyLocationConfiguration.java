/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MyLocationConfiguration (not served by any registry):
 * how the map shows the device's own position. Nothing is drawn, so nothing of it is kept.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

	public enum LocationMode {
		NORMAL, FOLLOWING
	}

	/**
	 * The arguments are dropped here; the Baidu SDK keeps them for drawing.
	 */
	public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
	}
}
