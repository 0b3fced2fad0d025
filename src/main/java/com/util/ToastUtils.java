/*
 * Shows short toasts through one shared Toast object.
 */
package com.util;

import android.widget.Toast;

import com.app.kkcarApp;

public class ToastUtils {

    private static Toast toast;

    public static void showNetworkError() {
    	showToast("服务器未连接,请检查您的网络设置");
    }
    
    public static void showToastRes(int strResId) {
    	String str = kkcarApp.appContext.getString(strResId);
    	showToast(str);
    }
    
	/**
	 * The Toast is created once with the first message and afterwards only has its text replaced,
	 * so a new message updates the visible toast rather than queuing another; messages
	 * StringUtils.isEmpty reports as empty are not shown.
	 */
	public static void showToast(String message) {
		if (toast == null) {
			toast = Toast.makeText(kkcarApp.appContext, message, Toast.LENGTH_SHORT);
		}
		if (!StringUtils.isEmpty(message)) {
			toast.setText(message);
			toast.show();
		}
	}
}
