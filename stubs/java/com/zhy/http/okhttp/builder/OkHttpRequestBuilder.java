/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.builder.OkHttpRequestBuilder (not served by any registry).
 * The members the app's call chains use: url, tag, addParams, params, build.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

	protected String url;
	protected Object tag;
	protected Map<String, String> params = new LinkedHashMap<String, String>();
	protected int id;

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}

	public T url(String url) {
		this.url = url;
		return self();
	}

	public T tag(Object tag) {
		this.tag = tag;
		return self();
	}

	public T addParams(String key, String val) {
		params.put(key, val);
		return self();
	}

	public T params(Map<String, String> params) {
		this.params = new LinkedHashMap<String, String>(params);
		return self();
	}

	public abstract RequestCall build();
}
