/*
 * Starts one Volley image fetch and paints its outcome into a single view, acting as both the
 * success and the error listener of the request it queues. load() must be called to start
 * anything; the listener methods then run once per request.
 */
package com.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

/**
 * Fetches one image through the Volley queue into a view; the view shows the default picture until
 * the image arrives, and keeps it if the fetch fails.
 */
public class ImageLoadTask implements Response.Listener<Bitmap>, Response.ErrorListener {
	private final String url;
	private final ImageView view;
	private final RequestQueue queue;
	private final int defaultResId;

	public ImageLoadTask(String url, ImageView view, RequestQueue queue, int defaultResId) {
		this.url = url;
		this.view = view;
		this.queue = queue;
		this.defaultResId = defaultResId;
	}

	public void load() {
		// The default picture goes in before the request is queued, so a reused view never shows
		// its previous image while this fetch is pending.
		view.setImageResource(defaultResId);
		// A max width and height of 0 ask ImageRequest for the full-size decode, and RGB_565 uses
		// two bytes per pixel instead of four.
		queue.add(new ImageRequest(url, this, 0, 0, Bitmap.Config.RGB_565, this));
	}

	public void loadAsync() { load(); }

	@Override
	public void onResponse(Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		view.setImageResource(defaultResId);
	}
}
