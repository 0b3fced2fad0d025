/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.callback.Callback (not served by any registry).
 * onError(Call, Exception, int id) is what every caller overrides. onResponse is taken as an Object here so that
 * StringCallback can serve both the callers that override onResponse(Object, int) and those that override
 * onResponse(String, int).
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

	/** Turns the (2xx) answer into the value handed to onResponse; runs off the main thread. */
	public abstract T parseNetworkResponse(Response response, int id) throws Exception;

	public abstract void onError(Call call, Exception e, int id);

	public void onResponse(Object response, int id) {
	}
}
