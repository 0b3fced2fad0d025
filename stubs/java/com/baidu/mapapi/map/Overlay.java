/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay (not served by any registry):
 * something drawn on the map, with the extra info the app attaches to it.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

	private Bundle extraInfo;
	private int zIndex;
	BaiduMap map;

	public void setExtraInfo(Bundle extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Bundle getExtraInfo() {
		return extraInfo;
	}

	public void setZIndex(int zIndex) {
		this.zIndex = zIndex;
	}

	public int getZIndex() {
		return zIndex;
	}

	/** Takes the overlay off its map. */
	public void remove() {
		if (map != null) {
			map.removeOverlay(this);
		}
	}
}
