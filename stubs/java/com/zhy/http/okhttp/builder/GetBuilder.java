/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.builder.GetBuilder (not served by any registry).
 * A GET whose params go on the query string. A param given a null value is left out.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

	@Override
	public RequestCall build() {
		final String url = this.url;
		final Map<String, String> params = this.params;
		final Object tag = this.tag;
		return new RequestCall(id, new RequestCall.RequestFactory() {
			public Request create() {
				HttpUrl parsed = HttpUrl.get(url);
				HttpUrl.Builder b = parsed.newBuilder();
				for (Map.Entry<String, String> e : params.entrySet()) {
					if (e.getKey() != null && e.getValue() != null) {
						b.addQueryParameter(e.getKey(), e.getValue());
					}
				}
				return new Request.Builder().url(b.build()).tag(tag).get().build();
			}
		});
	}
}
