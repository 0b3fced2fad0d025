/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.navi.BaiduMapNavigation (not served by any registry).
 * openBaiduMapNavi hands the navigation to the Baidu map app with an ACTION_VIEW intent on its public
 * "baidumap://map/navi" URI (package com.baidu.BaiduMap); when no installed activity takes it, it throws
 * BaiduMapAppNotSupportNaviException.
 */
package com.baidu.mapapi.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public class BaiduMapNavigation {

	/** The map app the hand-offs go to. */
	private static final String MAP_APP_PACKAGE = "com.baidu.BaiduMap";

	private BaiduMapNavigation() {
	}

	public static void openBaiduMapNavi(NaviParaOption option, Context context)
			throws BaiduMapAppNotSupportNaviException {
		if (option == null || option.endPoint == null) {
			throw new BaiduMapAppNotSupportNaviException("no end point");
		}
		Uri.Builder uri = Uri.parse("baidumap://map/navi").buildUpon()
				.appendQueryParameter("location", point(option.endPoint));
		if (option.endName != null && option.endName.length() > 0) {
			uri.appendQueryParameter("query", option.endName);
		}
		uri.appendQueryParameter("coord_type", "bd09ll").appendQueryParameter("src", context.getPackageName());
		handOff(context, uri.build());
	}

	/** Formats a point as "lat,lng". */
	public static String point(LatLng p) {
		return p.latitude + "," + p.longitude;
	}

	/** Starts the map app on the URI, or throws when no installed activity takes it. */
	public static void handOff(Context context, Uri uri) throws BaiduMapAppNotSupportNaviException {
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.setPackage(MAP_APP_PACKAGE);
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			throw new BaiduMapAppNotSupportNaviException("BaiduMap app is not installed or does not support this");
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
