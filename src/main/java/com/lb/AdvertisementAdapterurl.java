/*
 * Supplies ad pages that load each entry's head_img address into ivAdvertise through
 * ImageLoader.loadImage and attach a UrlLinkClickListener holding the entry's link.
 * Advertisementsurl.buildView creates this adapter with one page view per data entry, so the
 * positions in views and data line up.
 */
package com.lb;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

import org.json.JSONArray;

public class AdvertisementAdapterurl extends PagerAdapter {
	private List<View> views;
	Context context;

	/** 已解析成JSONArray的广告数据 */
	JSONArray data;

	public AdvertisementAdapterurl() {
	}

	public AdvertisementAdapterurl(Context context, List<View> views, JSONArray data) {
		this.context = context;
		this.views = views;
		this.data = data;
	}

	@Override
	public int getCount() {
		// The page count is taken from views and not from data.
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The returned key is the view itself, so comparing references identifies a page.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View pContainer, int pPosition, Object pObject) {
		ViewPager pViewPager = ((ViewPager) pContainer);
		// Removes the view by position; it is the same view that instantiateItem added for that
		// position.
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
			// A null entry throws on this line and skips both the image and the link listener.
			url = data.optJSONObject(INDEX).optString("head_img");
			ImageView iv = (ImageView) view2.findViewById(R.id.ivAdvertise);

			ImageLoader.loadImage(url, context, iv);

			final String link = data.optJSONObject(INDEX).optString("link");
			// When link is missing, optString yields an empty string and the listener is still
			// attached.
			iv.setOnClickListener(new UrlLinkClickListener(this, link));

			

		} catch (Exception e) {
			// Logged only; the view is still returned.
			e.printStackTrace();
		}
		return view2;
	}
}
