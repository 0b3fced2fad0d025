/*
 * Fills pre-inflated ad pages for a ViewPager: each page's ivAdvertise image is loaded through
 * ImageLoader from the head_img field of the JSON entry at the same index. The page count comes
 * from views, so views and data are matched by position.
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

public class AdvertisementAdapter extends PagerAdapter {
	private List<View> views;
	private Context context;

	/** 已解析成JSONArray的广告数据 */
	JSONArray data;

	public AdvertisementAdapter() {
	}

	public AdvertisementAdapter(Context context, List<View> views, JSONArray data) {
		this.context = context;
		this.views = views;
		this.data = data;
	}

	@Override
	public int getCount() {
		// The count follows views, not data.length(); a missing data entry only leaves that page
		// without an image.
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// An identity test works because instantiateItem returns the page view itself as the key.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View pContainer, int pPosition, Object pObject) {
		ViewPager pViewPager = ((ViewPager) pContainer);
		// Removes by position from views instead of using pObject; both refer to the same view as
		// long as views has not changed.
		pViewPager.removeView(views.get(pPosition));
	}

	@Override
	public Object instantiateItem(View pContainer, int pPosition) {
		ViewPager pViewPager = ((ViewPager) pContainer);
		pViewPager.addView(views.get(pPosition), 0);

		View view2 = views.get(pPosition);

        final int INDEX=pPosition;
		String url = "";
		try {
			// optJSONObject returns null for a missing or non-object entry, so the next call
			// throws and the catch leaves the page blank; a missing head_img gives an empty url.
			url = data.optJSONObject(INDEX).optString("head_img");
			ImageView iv = (ImageView) view2.findViewById(R.id.ivAdvertise);
			ImageLoader.loadImage(url, context, iv);
		} catch (Exception e) {
			// Errors are only logged, and the view is still returned, so the pager always gets a
			// page.
			e.printStackTrace();
		}

		return view2;
	}
}
