/*
 * Supplies ad pages whose bitmaps come from BitmapDecoder.decodeBase64BitmapToList, given the
 * head_img string and the shared bitmaps list; each image opens a Base64LinkClickListener with the
 * entry's link. The caller passes in bitmaps through the constructor, and the adapter hands it to
 * the decoder each time it creates a page.
 */
package com.lb;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.calvabex.hello.R;
import com.util.BitmapDecoder;

import java.util.List;

import org.json.JSONArray;

public class AdvertisementAdapterbase64 extends PagerAdapter {
	private List<View> views;
	Context context;
	/**
	 * Supplied by the caller; this class only passes it on to the decoder.
	 */
	List<Bitmap> bitmaps;

	/** 已解析成JSONArray的广告数据 */
	JSONArray data;

	public AdvertisementAdapterbase64() {
	}

	public AdvertisementAdapterbase64(Context context,List<Bitmap> bitmaps, List<View> views, JSONArray data) {
		this.context = context;
		this.views = views;
		this.data = data;
		this.bitmaps = bitmaps;
	}

	@Override
	public int getCount() {
		// Advertisementsbbase64.buildView inflates one view per data entry, so in that path the
		// count equals data.length().
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page view as its key, so reference equality identifies it.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View pContainer, int pPosition, Object pObject) {
		ViewPager pViewPager = ((ViewPager) pContainer);
		// Looks the view up by position, so views must not be reordered while the pager is
		// attached.
		pViewPager.removeView(views.get(pPosition));

	}

	@Override
	public Object instantiateItem(View pContainer, int pPosition) {
		ViewPager pViewPager = ((ViewPager) pContainer);
		pViewPager.addView(views.get(pPosition), 0);

		View view2 = views.get(pPosition);

		final int INDEX = pPosition;
		String url = "";
		try {
			// A missing entry makes optJSONObject return null; the call throws and the catch below
			// leaves the page without an image or a link.
			url = data.optJSONObject(INDEX).optString("head_img");
			ImageView iv = (ImageView) view2.findViewById(R.id.ivAdvertise);

			Bitmap bitmap = BitmapDecoder.decodeBase64BitmapToList(bitmaps,url);

			iv.setImageBitmap(bitmap);
			final String link = data.optJSONObject(INDEX).optString("link");
			// link is an empty string when the entry has none; the listener is still set.
			iv.setOnClickListener(new Base64LinkClickListener(this, link));

		} catch (Exception e) {
			// The page is returned even after a failure, with whatever was set before it.
			e.printStackTrace();
		}
		return view2;
	}
}
