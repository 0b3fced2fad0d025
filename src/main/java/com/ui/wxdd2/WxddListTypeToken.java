/*
 * Named TypeToken subclass that captures the List<WxddBean> type Gson uses to parse the order
 * list.
 */
package com.ui.wxdd2;

import com.bean.WxddBean;

import java.util.List;

class WxddListTypeToken extends com.google.gson.reflect.TypeToken<List<WxddBean>> {
	final MywxddListCallback callback;

	WxddListTypeToken(MywxddListCallback callback) {
		this.callback = callback;
	}
}
