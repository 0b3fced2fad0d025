/*
 * Supplies ad pages whose images are decoded from head_img by
 * BitmapDecoder.decodeBase64BitmapForHolder; only the last page is clickable, through
 * AdapterLoginClickListener. views starts as an empty list, and views, context and data are
 * package-private, so they must be filled before the pager asks for pages.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AdvertisementAdapter3 extends PagerAdapter {
	private List<View> views = new ArrayList<View>();
	Context context;

	/** 已解析成JSONArray的广告数据 */
	JSONArray data;

	@Override
	public int getCount() {
		// While views is still the initial empty list, this returns 0 and the pager creates no
		// pages.
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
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
			url = data.optJSONObject(INDEX).optString("head_img");
			ImageView iv = (ImageView) view2.findViewById(R.id.ivAdvertise);

			// If decoding throws, the last page also misses its click listener, because that step
			// comes after this one.
			Bitmap bitmap = BitmapDecoder.decodeBase64BitmapForHolder(url);
			iv.setImageBitmap(bitmap);

			// 只有最后一页可以点击
			if (INDEX == views.size() - 1) {
				// For example, with 4 pages only position 3 gets the listener; with 1 page, the
				// single page is also the last one and gets it.
				iv.setOnClickListener(new AdapterLoginClickListener(this));
			}

		} catch (Exception e) {
			// Failures are logged only, and the page view is still returned.
			e.printStackTrace();
		}
		return view2;
	}
}
