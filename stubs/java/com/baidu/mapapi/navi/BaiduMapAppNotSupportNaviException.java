/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException (not served by any
 * registry): thrown when no installed map app takes the navigation (or route) hand-off.
 */
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {

	private static final long serialVersionUID = 1L;

	public BaiduMapAppNotSupportNaviException(String message) {
		super(message);
	}
}
