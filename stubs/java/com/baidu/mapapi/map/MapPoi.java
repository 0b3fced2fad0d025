/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapPoi (not served by any registry): a point of interest
 * on the map. The app only takes it as a parameter; the stand-in map reports no points of interest.
 */
package com.baidu.mapapi.map;

public class MapPoi {

	MapPoi() {
	}
}
