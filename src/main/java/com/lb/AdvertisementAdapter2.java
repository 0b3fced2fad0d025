/*
 * Supplies ad pages whose ivAdvertise image is decoded from head_img by
 * BitmapDecoder.decodeBase64BitmapForPreview, and whose click opens an Adapter2LinkClickListener
 * that holds the entry's link. Pages come from views and are matched to the entries in data by
 * index.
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

public class AdvertisementAdapter2 extends PagerAdapter {
	private List<View> views;
	Context context;

	/** 已解析成JSONArray的广告数据 */
	JSONArray data;

	public AdvertisementAdapter2() {
	}

	public AdvertisementAdapter2(Context context, List<View> views, JSONArray data) {
		this.context = context;
		this.views = views;
		this.data = data;
	}

	@Override
	public int getCount() {
		// Follows views; data needs an entry for every view, or the later pages get no image and
		// no click handler.
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The key returned by instantiateItem is the page view, so comparing references is enough.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View pContainer, int pPosition, Object pObject) {
		ViewPager pViewPager = ((ViewPager) pContainer);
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
			// A null entry throws here, which skips both the image and the click listener for this
			// page.
			url = data.optJSONObject(INDEX).optString("head_img");
			ImageView iv = (ImageView) view2.findViewById(R.id.ivAdvertise);

			// Decoding runs synchronously inside instantiateItem each time the pager creates this
			// page.
			Bitmap bitmap = BitmapDecoder.decodeBase64BitmapForPreview(url);
			iv.setImageBitmap(bitmap);

			// optString gives an empty string when link is absent; the listener is attached with
			// that value.
			final String link = data.optJSONObject(INDEX).optString("link");
			iv.setOnClickListener(new Adapter2LinkClickListener(this, link));



		} catch (Exception e) {
			// Whatever was set before the failure stays on the page; the view is still returned.
			e.printStackTrace();
		}
		return view2;
	}
}
