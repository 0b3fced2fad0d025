/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatus (not served by any registry):
 * where the map is centred (the zoom the app asks for changes nothing and is not kept).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

	final LatLng target;

	MapStatus(LatLng target) {
		this.target = target;
	}

	public static final class Builder {
		private LatLng target;

		public Builder() {
		}

		Builder(MapStatus previous) {
			if (previous != null) {
				target = previous.target;
			}
		}

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		/**
		 * The zoom is dropped here, unlike the Baidu SDK, which keeps it.
		 */
		public Builder zoom(float zoom) {
			return this;
		}

		public MapStatus build() {
			return new MapStatus(target);
		}
	}
}
