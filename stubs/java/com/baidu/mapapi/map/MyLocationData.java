/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MyLocationData (not served by any registry):
 * the device position shown on the map. Nothing is drawn, so nothing of it is kept.
 */
package com.baidu.mapapi.map;

public class MyLocationData {

	MyLocationData() {
	}

	public static class Builder {

		/**
		 * Every value is dropped here, unlike the Baidu SDK, which keeps it.
		 */
		public Builder latitude(double latitude) {
			return this;
		}

		public Builder longitude(double longitude) {
			return this;
		}

		public Builder accuracy(float accuracy) {
			return this;
		}

		public Builder direction(float direction) {
			return this;
		}

		public MyLocationData build() {
			return new MyLocationData();
		}
	}
}
