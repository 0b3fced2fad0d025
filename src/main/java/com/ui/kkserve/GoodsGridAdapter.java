/*
 * Fills the category screen's goods grid. Each cell shows a bean's name and an image loaded from
 * the base URL plus the bean's image path, and tapping the cell opens the service list for that
 * item. Views are recycled through a holder kept in the view's tag.
 */
package com.ui.kkserve;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.KkserverBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class GoodsGridAdapter extends BaseListAdapter {
	final kkserveAty2 activity;
	GoodsGridAdapter(kkserveAty2 activity, Context context, List data) {
		super(context, data);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsItemHolder holder;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.shopingaty2_subitem, null);
			holder = new GoodsItemHolder(this);
			holder.imageView = ((ImageView) convertView
					.findViewById(R.id.shop2_subitem_img));
			holder.nameView = ((TextView) convertView
					.findViewById(R.id.shop2_subitem_text));

			// Width -1 matches the parent. The height is a third of the screen width plus 40 with
			// integer division, so a 1080-pixel screen gives (1080 + 40) / 3 = 373 pixels.
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1,
					(kkcarApp.screenWidth + 40) / 3);
			holder.layout = ((LinearLayout) convertView
					.findViewById(R.id.shop2_subitem_llt));
			convertView.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			// A recycled view already carries its holder, so the view lookups are skipped.
			holder = (GoodsItemHolder) convertView.getTag();
		}
		KkserverBean bean = (KkserverBean) data.get(position);

		holder.nameView.setText(bean.getName());
		String str = activity.getString(R.string.base_urlnew)
				+ bean.getImg();

		ImageLoader.loadImage(str, context, holder.imageView);
		// A new listener is attached on every bind, so a reused cell opens the item it shows now
		// and not the one it held first.
		holder.layout.setOnClickListener(new GoodsItemClickListener(
				this, bean));
		return convertView;
	}
}
