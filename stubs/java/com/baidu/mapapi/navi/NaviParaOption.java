/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.navi.NaviParaOption (not served by any registry):
 * start and end of a navigation hand-off.
 */
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviParaOption {

	LatLng startPoint;
	LatLng endPoint;
	String startName;
	String endName;

	public NaviParaOption startPoint(LatLng startPoint) {
		this.startPoint = startPoint;
		return this;
	}

	public NaviParaOption endPoint(LatLng endPoint) {
		this.endPoint = endPoint;
		return this;
	}

	public NaviParaOption startName(String startName) {
		this.startName = startName;
		return this;
	}

	public NaviParaOption endName(String endName) {
		this.endName = endName;
		return this;
	}

	public LatLng getStartPoint() {
		return startPoint;
	}

	public LatLng getEndPoint() {
		return endPoint;
	}

	public String getStartName() {
		return startName;
	}

	public String getEndName() {
		return endName;
	}
}
