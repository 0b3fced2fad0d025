/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.navi.NaviParaOption (not served by any registry):
 * start and end of a navigation hand-off. The hand-off names only the end, so only the end point and name
 * are kept.
 */
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviParaOption {

	LatLng endPoint;
	String endName;

	/**
	 * Not kept here, unlike the Baidu SDK's NaviParaOption, which stores the start point.
	 */
	public NaviParaOption startPoint(LatLng startPoint) {
		return this;
	}

	public NaviParaOption endPoint(LatLng endPoint) {
		this.endPoint = endPoint;
		return this;
	}

	public NaviParaOption startName(String startName) {
		return this;
	}

	public NaviParaOption endName(String endName) {
		this.endName = endName;
		return this;
	}
}
