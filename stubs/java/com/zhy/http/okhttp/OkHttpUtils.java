/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.OkHttpUtils (not served by any registry).
 * Written from the app's calls only: OkHttpUtils.get() / OkHttpUtils.post(). Requests go out through
 * okhttp3 (served); callbacks are delivered on the Android main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

	private static OkHttpUtils instance;

	private final OkHttpClient client;

	private OkHttpUtils(OkHttpClient client) {
		this.client = client;
	}

	public static synchronized OkHttpUtils getInstance() {
		if (instance == null) {
			instance = new OkHttpUtils(new OkHttpClient.Builder()
					.connectTimeout(10, TimeUnit.SECONDS)
					.readTimeout(10, TimeUnit.SECONDS)
					.writeTimeout(10, TimeUnit.SECONDS)
					.build());
		}
		return instance;
	}

	public static GetBuilder get() {
		return new GetBuilder();
	}

	public static PostFormBuilder post() {
		return new PostFormBuilder();
	}

	public OkHttpClient getOkHttpClient() {
		return client;
	}

	/** Runs the task on the Android main thread (the looper the callbacks are delivered on). */
	public void runOnMain(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
