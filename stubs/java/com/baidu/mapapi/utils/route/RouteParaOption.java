/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.utils.route.RouteParaOption (not served by any registry):
 * start and end of a route hand-off.
 */
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {

	LatLng startPoint;
	LatLng endPoint;

	public RouteParaOption startPoint(LatLng startPoint) {
		this.startPoint = startPoint;
		return this;
	}

	public RouteParaOption endPoint(LatLng endPoint) {
		this.endPoint = endPoint;
		return this;
	}
}
