/*
 * Captures the generic type List<Shop2addressBean> so that Gson can turn a JSON address array into
 * typed beans.
 */
package com.ui.shoping2;

import com.bean.Shop2addressBean;

import java.util.List;

class AddressListTypeToken extends com.google.gson.reflect.TypeToken<List<Shop2addressBean>> {
	
	final AdsListCallback parentCallback;
	
	AddressListTypeToken(AdsListCallback callback) {
		parentCallback = callback;
	}
}
