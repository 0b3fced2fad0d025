/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay (not served by any registry):
 * something drawn on the map, with the extra info the app attaches to it.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

	private Bundle extraInfo;

	public void setExtraInfo(Bundle extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Bundle getExtraInfo() {
		return extraInfo;
	}
}
