/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.utils.route.BaiduMapRoutePlan (not served by any registry).
 * openBaiduMapDrivingRoute hands a driving route to the Baidu map app with an ACTION_VIEW intent on its public
 * "baidumap://map/direction" URI; when no installed activity takes it, it throws the SDK's
 * BaiduMapAppNotSupportNaviException (the app catches Exception here).
 */
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.net.Uri;

import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;

public class BaiduMapRoutePlan {

	private BaiduMapRoutePlan() {
	}

	public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context)
			throws BaiduMapAppNotSupportNaviException {
		if (option == null || option.endPoint == null) {
			throw new BaiduMapAppNotSupportNaviException("no end point");
		}
		Uri.Builder uri = Uri.parse("baidumap://map/direction").buildUpon();
		if (option.startPoint != null) {
			uri.appendQueryParameter("origin", BaiduMapNavigation.point(option.startPoint));
		}
		uri.appendQueryParameter("destination", BaiduMapNavigation.point(option.endPoint))
				.appendQueryParameter("mode", "driving")
				.appendQueryParameter("coord_type", "bd09ll")
				.appendQueryParameter("src", context.getPackageName());
		BaiduMapNavigation.handOff(context, uri.build());
	}
}
